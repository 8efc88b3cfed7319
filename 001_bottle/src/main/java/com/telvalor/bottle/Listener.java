/*
 * Turns a right-clicked experience bottle, held in either hand, into configured levels instead of
 * letting it be thrown. For each permitted right-click it checks the acting hand and applies the
 * optional level cap. It then consumes one bottle through Utilidades, grants LevelAmount levels,
 * and plays the optional sound and message. Every setting is read live from Main.plugin's
 * configuration on each event.
 */
package com.telvalor.bottle;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class Listener implements org.bukkit.event.Listener {

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Players without the permission keep vanilla behaviour, because the event is left
        // untouched.
        if (!event.getPlayer().hasPermission("bottletolevel.use")) {
            return;
        }
        
        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (event.getPlayer().getInventory().getItemInMainHand().getType() == Material.EXP_BOTTLE || event.getPlayer().getInventory().getItemInOffHand().getType() == Material.EXP_BOTTLE) {
                // One event per hand: only the first holding a bottle counts.
                if (event.getHand() != (event.getPlayer().getInventory().getItemInMainHand().getType() == Material.EXP_BOTTLE ? EquipmentSlot.HAND : EquipmentSlot.OFF_HAND)) {
                    return;
                }
                // The cap blocks at or above max_level, not only beyond it: with max_level 100 and
                // LevelAmount 1, a level-99 player may use one bottle and reach 100, after which
                // every further bottle is refused.
                if (Main.plugin.getConfig().getBoolean("limit.enabled") && event.getPlayer().getLevel() >= Main.plugin.getConfig().getInt("limit.max_level")) {
                    event.getPlayer().sendMessage(Utilidades.colorido(Main.plugin.getConfig().getString("limit.message")));
                    event.setCancelled(true);
                    // Resends the inventory so the client's view matches the server after the
                    // cancelled use.
                    event.getPlayer().updateInventory();
                    return;
                }
                boolean offHand = event.getPlayer().getInventory().getItemInOffHand().getType() == Material.EXP_BOTTLE;
                Utilidades.consumeItem(event.getPlayer(), 1, Material.EXP_BOTTLE, offHand);
                event.getPlayer().giveExpLevels(Main.plugin.getConfig().getInt("LevelAmount"));

                if (Main.plugin.getConfig().getBoolean("sound")) {
                    event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.BLOCK_NOTE_PLING, 1, 1);
                }
                
                // Cancelling keeps the bottle from also being thrown normally once the levels are
                // granted.
                event.setCancelled(true);
                
                if (Main.plugin.getConfig().getBoolean("messages.enabled")) {
                    event.getPlayer().sendMessage(Utilidades.colorido(Main.plugin.getConfig().getString("messages.message")));
                }
                
            }
        }

    }
    
}
