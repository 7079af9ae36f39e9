// Stand-in for the Bukkit 1.8 server API.
package org.bukkit.plugin;

public class RegisteredServiceProvider<T> {
	final Class<T> service;
	final T provider;
	/**
	 * No getPriority or getPlugin here, unlike Bukkit.
	 */
	final ServicePriority priority;

	RegisteredServiceProvider(Class<T> service, T provider, ServicePriority priority) {
		this.service = service;
		this.provider = provider;
		this.priority = priority;
	}

	public T getProvider() {
		return provider;
	}
}
