// Stand-in for the MCStats Metrics client: it sends nothing.
package com.telvalor.bottle;

import java.io.IOException;
import org.bukkit.plugin.java.JavaPlugin;

public class Metrics{
	public Metrics(JavaPlugin plugin) throws IOException {}

	public void start() {}
}
