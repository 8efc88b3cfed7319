// Bukkit API stand-in: each alternate code character becomes the section sign.
package org.bukkit;

public class ChatColor{
	public static String translateAlternateColorCodes(char altColorChar, String text){ return text.replace(altColorChar, '\u00a7'); }
}
