// Bukkit API stand-in: flat dotted keys, through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.bukkit.configuration.Configuration;
import org.yaml.snakeyaml.*;

/**
 * Keys are stored flat as read, so a nested YAML map stays one value under its top key, where
 * Bukkit resolves dotted paths through sections.
 */
public class FileConfiguration{
	private final Map<String, Object> values = new LinkedHashMap<>();
	private Configuration defaults = new Configuration();
	private boolean copyDefaults;

	public FileConfiguration(File file){
		if(file.exists()){
			try(Reader reader = new FileReader(file)){
				Map<String, Object> map = new Yaml().load(reader);
				if(map != null){
					values.putAll(map);
				}
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
	}

	public void addDefault(String path, Object value){ defaults.put(path, value); }

	public Configuration getDefaults(){ return defaults; }

	public void setDefaults(Configuration defaults){ this.defaults = defaults; }

	public FileConfiguration options(){ return this; }

	public void copyDefaults(boolean copy){ copyDefaults = copy; }

	private Object get(String path){ return values.getOrDefault(path, defaults.get(path)); }

	public boolean getBoolean(String path){ return Boolean.TRUE.equals(get(path)); }

	public int getInt(String path){ return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }

	public String getString(String path){ return Objects.toString(get(path), null); }

	public boolean isSet(String path){ return values.containsKey(path); }

	// copyDefaults writes each default that has no value.
	public void save(File file){
		if(copyDefaults){
			defaults.forEach(values::putIfAbsent);
		}
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer writer = new FileWriter(file)){
			new Yaml(options).dump(values, writer);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
