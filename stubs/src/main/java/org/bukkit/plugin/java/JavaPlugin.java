// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin{
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private final File configFile = new File("plugins/" + description.getName(), "config.yml");
	private FileConfiguration config;

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){ return false; }

	public Server getServer(){ return Bukkit.getServer(); }

	public PluginDescriptionFile getDescription(){ return description; }

	public FileConfiguration getConfig(){
		if(config == null){
			reloadConfig();
		}
		return config;
	}

	/**
	 * Uses config without loading it and lets save errors out; Bukkit's saveConfig goes through
	 * getConfig and logs an IOException.
	 */
	public void saveConfig(){ config.save(configFile); }

	// No defaults: the plug-in ships no config.yml.
	public void reloadConfig(){ config = new FileConfiguration(configFile); }
}
