/*
 * Plugin entry point for the bottle-to-level feature. Construction stores the instance in a static
 * field that Listener reads its configuration from. onEnable then starts Metrics, registers
 * Listener, registers a default for each setting and writes any missing ones to the config file.
 * The btl command shows the name and version, or with reload rereads the file and rewrites the
 * defaults when configCheck finds a key absent.
 */
package com.telvalor.bottle;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    
    public static Main plugin;
    
    /**
     * Set in the constructor, before onEnable runs, so Main.plugin is ready by the time Listener
     * receives its first event.
     */
    public Main() { plugin = this; }
    
    @Override
    public void onEnable() {
        
        // A failure to start Metrics is only printed, so enabling carries on.
        try {
           Metrics metrics = new Metrics(this);
           metrics.start();
        } 
        catch (IOException e) { e.printStackTrace(); }
        
        Bukkit.getServer().getLogger().info(Utilidades.colorido("- Thanks for using my plugin! [ExampleDev]"));
        getServer().getPluginManager().registerEvents(new Listener(), this);
        
        getConfig().addDefault("LevelAmount", 1);
        getConfig().addDefault("sound", true);
        
        getConfig().addDefault("messages.enabled", true);
        getConfig().addDefault("messages.message", "&3[&bXP&3] &aYou got a xp level!");
        
        getConfig().addDefault("limit.enabled", true);
        getConfig().addDefault("limit.max_level", 100);
        getConfig().addDefault("limit.message", "&3[&bXP&3] &aYou have reached the maximum level!");
        
        // With copyDefaults on, saveConfig writes default values for keys the file lacks while
        // keeping the values already there.
        getConfig().options().copyDefaults(true);
        saveConfig();
        
    }
    
    @Override
    public void onDisable() {
        
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("btl")) {
            // With no arguments, or with any first argument other than reload, the name and
            // version are shown.
            if (args.length < 1) {
                sender.sendMessage(Utilidades.colorido("&bBottle to Level"));
                sender.sendMessage(Utilidades.colorido("&bVersion: " + this.getDescription().getVersion()));
            } else {
                if (args[0].equalsIgnoreCase("reload")) {
                    
                    // Rereads the file first, keeping the defaults.
                    Configuration defaults = getConfig().getDefaults();
                    plugin.reloadConfig();
                    // reloadConfig builds a fresh configuration, so without restoring the saved
                    // defaults, lookups for keys missing from the file would no longer fall back
                    // to the values registered in onEnable.
                    getConfig().setDefaults(defaults);
                    
                    // If required keys are missing, write the defaults back to the config file.
                    if (!configCheck()) {
                        getConfig().options().copyDefaults(true);
                        saveConfig();
                    }
                    sender.sendMessage(Utilidades.colorido("&3[&9BTL&3] &bConfiguration reloaded!"));
                    
                } else {
                    sender.sendMessage(Utilidades.colorido("&bBottle to Level"));
                    sender.sendMessage(Utilidades.colorido("&bVersion: " + this.getDescription().getVersion()));
                }
                
            }
        }
        
        // Returning true for every call means Bukkit never prints the command's usage text.
        return true;
    }
    
    /**
     * True only when all seven keys below are set.
     */
    public boolean configCheck() {
        if (!plugin.getConfig().isSet("LevelAmount"))
            return false;
        if (!plugin.getConfig().isSet("sound"))
            return false;
        if (!plugin.getConfig().isSet("messages.enabled"))
            return false;
        if (!plugin.getConfig().isSet("messages.message"))
            return false;
        if (!plugin.getConfig().isSet("limit.enabled"))
            return false;
        if (!plugin.getConfig().isSet("limit.max_level"))
            return false;
        if (!plugin.getConfig().isSet("limit.message"))
            return false;
        
        return true;
    }
    
}
