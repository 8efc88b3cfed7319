// Bukkit API stand-in.
package org.bukkit;

public enum Material { AIR, EXP_BOTTLE, STONE }
