// The jobs both parts share, run by each part's MainTest.
package com.telvalor.bottle;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.junit.*;

/**
 * Every test shares the one static Main and its config file, so a test that rewrites the file must
 * restore it and reload before others run.
 */
public abstract class BottleTest{
	/**
	 * The stub JavaPlugin keeps config.yml under plugins/ in a folder named from plugin.yml.
	 */
	static final Path CONFIG = Paths.get("plugins/BottleToLevel/config.yml");
	/**
	 * The sound list and message list of one successful click, in the order click prints them.
	 */
	static final String USE = "bottletolevel.use", GOT = "[BLOCK_NOTE_PLING][§3[§bXP§3] §aYou got a xp level!]";
	static final Main main = new Main();

	@BeforeClass
	public static void enable() throws Exception{
		// Removing the file first makes onEnable write a fresh default config, which each
		// writesConfig test then reads.
		Files.deleteIfExists(CONFIG);
		main.onEnable();
	}

	// Cancelled, level, amounts in hand, sounds and messages after a click.
	static String click(Action action, int level, Material mainHand, int offHand, String... permissions){
		// A new player per click, so level, hands, sounds and messages start empty.
		Player player = new Player(level, permissions);
		PlayerInventory hands = player.getInventory();
		// The main hand always holds 3 of the given material; an off-hand count of 0 reads as air
		// in the stub.
		hands.setItemInMainHand(new ItemStack(mainHand, 3));
		hands.setItemInOffHand(new ItemStack(EXP_BOTTLE, offHand));
		boolean cancelled = false;
		// A block click fires an event for each hand.
		for(EquipmentSlot hand : EquipmentSlot.values()){
			PlayerInteractEvent event = new PlayerInteractEvent(player, action, hand);
			main.getServer().getPluginManager().callEvent(event);
			// True if either hand's event was cancelled.
			cancelled |= event.isCancelled();
		}
		// For example "true 6 2 0" followed by GOT means cancelled, level 6, 2 in the main hand, 0
		// in the off hand, then the sounds and messages.
		return cancelled + " " + player.getLevel() + " " + hands.getItemInMainHand().getAmount() + " "
				+ hands.getItemInOffHand().getAmount() + player.sounds + player.messages;
	}

	static String btl(String... args){
		// A sender with no permissions collects the replies, and the test fails unless onCommand
		// returns true.
		Player sender = new Player(0);
		assertTrue(main.onCommand(sender, new Command("btl"), "btl", args));
		return sender.messages.toString();
	}

	@Test
	public void bottle(){
		// Level 5 with 3 main-hand bottles and an empty off hand: one bottle is used and the level
		// becomes 6.
		assertEquals("true 6 2 0" + GOT, click(RIGHT_CLICK_AIR, 5, EXP_BOTTLE, 0, USE));
		assertEquals("true 6 3 1" + GOT, click(RIGHT_CLICK_BLOCK, 5, STONE, 2, USE)); // off hand alone
		// Without the permission, with a left click, or with only stone held, nothing changes and
		// nothing is cancelled.
		assertEquals("false 5 3 0[][]", click(RIGHT_CLICK_AIR, 5, EXP_BOTTLE, 0));
		assertEquals("false 5 3 0[][]", click(LEFT_CLICK_AIR, 5, EXP_BOTTLE, 0, USE));
		assertEquals("false 5 3 0[][]", click(RIGHT_CLICK_AIR, 5, STONE, 0, USE));
	}

	@Test
	public void version(){
		// Name and version come from plugin.yml through the stub description; with no argument the
		// reply is the same as for help.
		assertEquals("[§bBottle to Level, §bVersion: 1.0]", btl());
		assertEquals(btl(), btl("help"));
	}

	@Test
	public void reload() throws Exception{
		// The written default config is kept so it can be put back after the test.
		byte[] original = Files.readAllBytes(CONFIG);
		Files.write(CONFIG, "sound: false\nmessages.enabled: false\n".getBytes()); // LevelAmount deleted
		// The click runs on the reloaded file: sound and messages are off, yet the level still
		// rises by one, from 5 to 6.
		String reply = btl("reload"), after = click(RIGHT_CLICK_AIR, 5, EXP_BOTTLE, 0, USE);
		Files.write(CONFIG, original);
		// Reloading the restored file brings the shared Main back to its defaults for whichever
		// tests run later.
		main.reloadConfig();
		assertEquals("[§3[§9BTL§3] §bConfiguration reloaded!] true 6 2 0[][]", reply + " " + after);
	}
}
