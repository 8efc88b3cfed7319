/*
 * Converts &-prefixed colour codes to Bukkit's, and takes a given number of items of one material
 * from one chosen hand of a player.
 */
package com.telvalor.bottle;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Utilidades {

    public static String colorido(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    // From the off hand if offHand, else from the main hand.
    public static void consumeItem(Player player, int amount, Material material, boolean offHand) {
        ItemStack item = offHand ? player.getInventory().getItemInOffHand() : player.getInventory().getItemInMainHand();
        // A hand holding another material, or nothing, is left unchanged; for example, 3 bottles
        // with amount 1 leave 2.
        if (item.getType() == material) {
            item.setAmount(item.getAmount() - amount);
        }
    }
}
