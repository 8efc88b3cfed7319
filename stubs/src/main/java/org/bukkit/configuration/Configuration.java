// Bukkit API stand-in: values by flat dotted key.
package org.bukkit.configuration;

public class Configuration extends java.util.LinkedHashMap<String, Object> {}
