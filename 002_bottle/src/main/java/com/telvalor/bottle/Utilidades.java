/*
 * Converts &-prefixed colour codes to Bukkit's, and takes items of one material from whichever
 * hand holds it.
 */
package com.telvalor.bottle;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Utilidades{

	public static String colorido(String text){
		return ChatColor.translateAlternateColorCodes('&', text);
	}

	// From the hand holding the material, the main hand first.
	public static void consumeItem(Player player, int amount, Material material){
		ItemStack item = player.getInventory().getItemInMainHand();
		// Suppose the main hand holds stone and the off hand holds 2 bottles: amount 1 then leaves
		// 1 in the off hand.
		if(item.getType() != material){
			item = player.getInventory().getItemInOffHand();
		}
		if(item.getType() == material){
			item.setAmount(item.getAmount() - amount);
		}
	}
}
