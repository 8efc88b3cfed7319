/*
 * Runs the shared BottleTest cases against this plug-in and adds its own: the default config it
 * writes, which hand's bottles are used when both hold some, and the level limit.
 */
package com.telvalor.bottle;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.nio.file.Files;
import org.junit.*;

public class MainTest extends BottleTest {
    @Test
    public void writesConfig() throws Exception {
        // The expected lines are flat dotted keys because the stub FileConfiguration writes each
        // key as one top-level entry.
        assertEquals("[LevelAmount: 1, sound: true, messages.enabled: true, messages.message: '&3[&bXP&3] &aYou got a xp level!', "
                + "limit.enabled: true, limit.max_level: 100, limit.message: '&3[&bXP&3] &aYou have reached the maximum level!']",
                Files.readAllLines(CONFIG).toString());
    }

    // The off-hand bottle goes first.
    @Test
    @Override
    public void bottle() {
        super.bottle();
        // Both hand events together give one level: 5 becomes 6, the off hand goes from 3 to 2 and
        // the main hand stays at 3.
        assertEquals("true 6 3 2" + GOT, click(RIGHT_CLICK_AIR, 5, EXP_BOTTLE, 3, USE));
    }

    @Test
    public void levelCap() {
        // At level 100, the limit.max_level value, no bottle is used, no sound plays and only the
        // limit message is sent.
        assertEquals("true 100 3 0[][§3[§bXP§3] §aYou have reached the maximum level!]", click(RIGHT_CLICK_AIR, 100, EXP_BOTTLE, 0, USE));
        // At 99, one level reaches exactly 100, so it is still allowed.
        assertEquals("true 100 2 0" + GOT, click(RIGHT_CLICK_AIR, 99, EXP_BOTTLE, 0, USE));
    }
}
