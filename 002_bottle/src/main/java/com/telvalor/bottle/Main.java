/*
 * Bukkit plugin entry class that shares its instance through the static plugin field, registers
 * the bottle Listener and keeps four configuration keys with defaults. On enable it starts
 * Metrics, then adds the defaults and saves them to the file. The btl command shows the plugin
 * name and version, or, with the reload argument, rereads the file and restores any missing key.
 */
package com.telvalor.bottle;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public static Main plugin; // Simple plugin variable.
	
	public Main(){
		plugin = this; // Initialize the plugin variable on constructor.
	}
	
	public void onEnable(){
		try {
			Metrics metrics = new Metrics(this); // Initialize the Metrics class instance.
			metrics.start(); // Start Metrics.
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bukkit.getServer().getLogger().info(Utilidades.colorido("- Thanks for using my plugin! [Quillmark]"));
		getServer().getPluginManager().registerEvents(new Listener(), this);
		getConfig().addDefault("LevelAmount", 1);
		getConfig().addDefault("sound", true);
		getConfig().addDefault("messages.enabled", true);
		getConfig().addDefault("messages.message", "&3[&bXP&3] &aYou got a xp level!");
		// copyDefaults makes saveConfig write each default whose key is absent from the file,
		// while values already in the file stay as they are.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public void onDisable(){
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(cmd.getName().equalsIgnoreCase("btl")){
			if(args.length < 1){
				sender.sendMessage(Utilidades.colorido("&bBottle to Level"));
				sender.sendMessage(Utilidades.colorido("&bVersion: " + this.getDescription().getVersion()));
			}else if(args[0].equalsIgnoreCase("reload")){
				// The file is reread, keeping the defaults; a missing key is written back.
				Configuration defaults = getConfig().getDefaults();
				plugin.reloadConfig();
				// reloadConfig builds a fresh configuration, so the defaults captured above are
				// set again for the getters to fall back on.
				getConfig().setDefaults(defaults);
				if(!configCheck()){
					getConfig().options().copyDefaults(true);
					saveConfig();
				}
				sender.sendMessage(Utilidades.colorido("&3[&9BTL&3] &bConfiguration reloaded!"));
			}else{
				sender.sendMessage(Utilidades.colorido("&bBottle to Level"));
				sender.sendMessage(Utilidades.colorido("&bVersion: " + this.getDescription().getVersion()));
			}
		}
		
		// Always true, so Bukkit never prints the command's usage message.
		return true;
	}
	
	/**
	 * Returns false at the first of the four keys the plugin reads that is not set, and true when
	 * all four are set.
	 */
	public boolean configCheck(){
		if(!plugin.getConfig().isSet("LevelAmount")){
			return false;
		}
		if(!plugin.getConfig().isSet("sound")){
			return false;
		}
		if(!plugin.getConfig().isSet("messages.enabled")){
			return false;
		}
		if(!plugin.getConfig().isSet("messages.message")){
			return false;
		}
		return true;
	}
}
