// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * A class keeping sounds and messages in public lists; Bukkit's Player is an interface.
 */
public class Player implements CommandSender{
	public final List<String> messages = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> permissions;
	private int level;

	public Player(int level, String... permissions){
		this.level = level;
		this.permissions = Arrays.asList(permissions);
	}

	public boolean hasPermission(String name){ return permissions.contains(name); }

	public PlayerInventory getInventory(){ return inventory; }

	public int getLevel(){ return level; }

	public void giveExpLevels(int amount){ level += amount; }

	public Location getLocation(){ return new Location(); }

	public void playSound(Location location, Sound sound, float volume, float pitch){ sounds.add(sound); }

	public void sendMessage(String message){ messages.add(message); }

	public void updateInventory() {}
}
