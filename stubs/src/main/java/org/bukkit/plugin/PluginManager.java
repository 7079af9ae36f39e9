// Stand-in for the Bukkit 1.8 server API: loads each jar in a folder by its plugin.yml, enables and
// disables the plugins, keeps their commands and calls their event handlers. It serves Vault as a
// plugin of its own: the stand-in for Vault is this enabled plugin and the Economy interface.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final List<Plugin> plugins = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<>();

	public void loadPlugins(File folder) throws Exception {
		Plugin vault = new Plugin();
		vault.name = "Vault";
		plugins.add(vault);
		File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			// The jar's own classes come from the jar, as on a server whose class path lacks them.
			URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader()) {
				@Override
				protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
					Class<?> type = findLoadedClass(name);
					if (type == null && findResource(name.replace('.', '/') + ".class") != null) {
						type = findClass(name);
					}
					return type != null ? type : super.loadClass(name, resolve);
				}
			};
			Map<String, Object> description;
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(in);
			}
			Plugin plugin = (Plugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
			plugin.name = (String) description.get("name");
			Map<?, ?> names = (Map<?, ?>) description.get("commands");
			for (Object name : names == null ? new ArrayList<>() : names.keySet()) {
				commands.put(String.valueOf(name).toLowerCase(), new Command());
			}
			plugins.add(plugin);
		}
		for (Plugin plugin : plugins) {
			System.out.println("Enabling " + plugin.name);
			plugin.enabled = true;
			plugin.onEnable();
		}
	}

	public void disablePlugins() {
		for (Plugin plugin : plugins) {
			System.out.println("Disabling " + plugin.name);
			plugin.onDisable();
			plugin.enabled = false;
		}
	}

	/** Any letter case. */
	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Plugin[] getPlugins() {
		return plugins.toArray(new Plugin[0]);
	}

	public Plugin getPlugin(String name) {
		for (Plugin plugin : plugins) {
			if (plugin.name.equals(name)) {
				return plugin;
			}
		}
		return null;
	}

	public boolean isPluginEnabled(String name) {
		Plugin plugin = getPlugin(name);
		return plugin != null && plugin.enabled;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new SimpleEntry<>(listener, method));
			}
		}
		handlers.sort(Comparator.comparing(handler -> handler.getValue().getAnnotation(EventHandler.class).priority()));
	}

	/** Each handler that takes this kind of event, by priority; a handler's failure is printed. */
	public void callEvent(Object event) {
		for (SimpleEntry<Listener, Method> handler : handlers) {
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getValue().invoke(handler.getKey(), event);
				} catch (InvocationTargetException e) {
					e.getCause().printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
