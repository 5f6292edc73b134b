// Stand-in of the Bukkit API (not the real one): plugin.yml and config.yml are read from the
// plug-in's own class loader when it is created, plugins/<name>/config.yml over the latter.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final ClassLoader loader = getClass().getClassLoader();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final File configFile;
	private final FileConfiguration config;

	public JavaPlugin() {
		try {
			Map<String, Object> description = read(resource(loader, "plugin.yml"));
			Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description
					.get("commands");
			for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
				commands.put(command.getKey(), new Command((String) command.getValue().get("usage")));
			}
			configFile = new File(Bukkit.getServer().folder, "plugins/" + description.get("name") + "/config.yml");
			config = new FileConfiguration(configFile.exists() ? read(configFile.toURI().toURL()) : null,
					read(resource(loader, "config.yml")));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// From the plug-in's own jar first, so that the server's class path does not shadow it.
	public static URL resource(ClassLoader loader, String name) {
		return loader instanceof URLClassLoader ? ((URLClassLoader) loader).findResource(name) : loader.getResource(name);
	}

	public static Map<String, Object> read(URL url) throws IOException {
		try (InputStream in = url.openStream()) {
			return new Yaml().load(in);
		}
	}

	public FileConfiguration getConfig() {
		return config;
	}

	// Writes the jar's config.yml only when the file is absent.
	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try (InputStream in = resource(loader, "config.yml").openStream()) {
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	// The command that plugin.yml declares under that name, else null.
	public Command getCommand(String name) {
		return commands.get(name);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
