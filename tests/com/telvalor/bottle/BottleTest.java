// The jobs both parts share, run by each part's MainTest on its Main.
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
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public abstract class BottleTest {
    static final Path CONFIG = Paths.get("plugins/BottleToLevel/config.yml");
    static final String USE = "bottletolevel.use", GOT = "[BLOCK_NOTE_PLING][§3[§bXP§3] §aYou got a xp level!]";
    private static JavaPlugin main;

    // A default put over LevelAmount 1.0 would write 1.
    static void enable(JavaPlugin plugin) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.write(CONFIG, "LevelAmount: 1.0\n".getBytes());
        main = plugin;
        plugin.onEnable();
    }

    // Cancelled, level, amounts in hand, sounds and messages after a click.
    static String click(Action action, int level, Material mainHand, int offHand, String... permissions) {
        Player player = new Player(level, permissions);
        PlayerInventory hands = player.getInventory();
        hands.setItemInMainHand(new ItemStack(mainHand, 3));
        hands.setItemInOffHand(new ItemStack(EXP_BOTTLE, offHand));
        PlayerInteractEvent event = new PlayerInteractEvent(player, action);
        main.getServer().getPluginManager().callEvent(event);
        return event.isCancelled() + " " + player.getLevel() + " " + hands.getItemInMainHand().getAmount() + " "
                + hands.getItemInOffHand().getAmount() + player.sounds + player.messages;
    }

    static String btl(String... args) {
        Player sender = new Player(0);
        assertTrue(main.onCommand(sender, new Command("btl"), "btl", args));
        return sender.messages.toString();
    }

    @Test
    public void bottle() {
        assertEquals("true 6 2 0" + GOT, click(RIGHT_CLICK_AIR, 5, EXP_BOTTLE, 0, USE));
        assertEquals("true 6 3 0" + GOT, click(RIGHT_CLICK_BLOCK, 5, STONE, 1, USE)); // off hand alone
        assertEquals("false 5 3 0[][]", click(RIGHT_CLICK_AIR, 5, EXP_BOTTLE, 0));
        assertEquals("false 5 3 0[][]", click(LEFT_CLICK_AIR, 5, EXP_BOTTLE, 0, USE));
        assertEquals("false 5 3 0[][]", click(RIGHT_CLICK_AIR, 5, STONE, 0, USE));
    }

    @Test
    public void version() {
        assertEquals("[§bBottle to Level, §bVersion: 1.0]", btl());
        assertEquals(btl(), btl("help"));
    }

    @Test
    public void reload() throws Exception {
        byte[] original = Files.readAllBytes(CONFIG);
        Files.write(CONFIG, "LevelAmount: 4\nsound: false\nmessages.enabled: false\n".getBytes());
        String reply = btl("reload"), after = click(RIGHT_CLICK_AIR, 5, EXP_BOTTLE, 0, USE);
        Files.write(CONFIG, original);
        main.reloadConfig();
        assertEquals("[§3[§9BTL§3] §bConfiguration reloaded!] true 9 2 0[][]", reply + " " + after);
    }
}
