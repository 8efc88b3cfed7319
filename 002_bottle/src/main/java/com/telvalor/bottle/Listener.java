/*
 * Turns a right-click with an experience bottle into experience levels for players with the
 * bottletolevel.use permission. The level amount, sound switch and message settings are read from
 * the configuration held by Main.plugin, so this handler relies on Main having been constructed
 * and its defaults having been added in onEnable.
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
        if(event.getPlayer().hasPermission("bottletolevel.use")){
            if(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK){
                // Either hand may hold the bottle; the hand check below chooses which hand's event
                // counts.
                if(event.getPlayer().getInventory().getItemInMainHand().getType() == Material.EXP_BOTTLE || event.getPlayer().getInventory().getItemInOffHand().getType() == Material.EXP_BOTTLE){
                    // One event per hand: only the first holding a bottle counts.
                    if(event.getHand() != (event.getPlayer().getInventory().getItemInMainHand().getType() == Material.EXP_BOTTLE ? EquipmentSlot.HAND : EquipmentSlot.OFF_HAND)){
                        // Example: with a bottle only in the off hand, OFF_HAND is the expected
                        // hand, so the main-hand event returns here without giving any levels.
                        return;
                    }
                    Utilidades.consumeItem(event.getPlayer(), 1, Material.EXP_BOTTLE);
                    event.getPlayer().giveExpLevels(Main.plugin.getConfig().getInt("LevelAmount"));
                    if(Main.plugin.getConfig().getBoolean("sound")){
                        event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.BLOCK_NOTE_PLING, 1, 1);
                    }
                    // Cancelling the event stops the bottle from also being thrown in the usual
                    // way.
                    event.setCancelled(true);
                    if(Main.plugin.getConfig().getBoolean("messages.enabled")){
                        event.getPlayer().sendMessage(Utilidades.colorido(Main.plugin.getConfig().getString("messages.message")));
                    }
                }
            }
        }
    }

}
