/*
 * Runs the shared BottleTest cases against this plug-in and checks its default config, which has
 * no limit keys, plus a click above level 100.
 */
package com.telvalor.bottle;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.nio.file.Files;
import org.junit.*;

public class MainTest extends BottleTest{
	@Test
	public void writesConfig() throws Exception{
		assertEquals("[LevelAmount: 1, sound: true, messages.enabled: true, messages.message: '&3[&bXP&3] &aYou got a xp level!']",
				Files.readAllLines(CONFIG).toString());
	}

	// No cap; the main hand may hold anything.
	@Test
	@Override
	public void bottle(){
		super.bottle();
		// Level 100 rises to 101, the off-hand bottle is used and the main hand's 3 stone stay.
		assertEquals("true 101 3 0" + GOT, click(RIGHT_CLICK_AIR, 100, STONE, 1, USE));
	}
}
