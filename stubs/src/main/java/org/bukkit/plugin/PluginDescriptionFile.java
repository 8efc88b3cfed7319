// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile{
	private final Map<?, ?> map;

	public PluginDescriptionFile(InputStream in){ map = new Yaml().load(in); }

	/**
	 * A missing key gives the text null; Bukkit rejects such a file.
	 */
	public String getName(){ return "" + map.get("name"); }

	public String getVersion(){ return "" + map.get("version"); }
}
