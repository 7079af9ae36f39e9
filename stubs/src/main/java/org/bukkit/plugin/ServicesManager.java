// Stand-in for the Bukkit 1.8 server API: services that plugins offer each other, such as Vault's Economy.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

public class ServicesManager {
	private final List<RegisteredServiceProvider<?>> providers = new ArrayList<>();

	public <T> void register(Class<T> service, T provider, Plugin plugin, ServicePriority priority) {
		providers.add(new RegisteredServiceProvider<>(service, provider, priority));
	}

	/** The provider of the highest priority; the first registered among equals. */
	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		RegisteredServiceProvider<T> best = null;
		for (RegisteredServiceProvider<?> provider : providers) {
			if (provider.service == service && (best == null || provider.priority.compareTo(best.priority) > 0)) {
				best = (RegisteredServiceProvider<T>) provider;
			}
		}
		return best;
	}
}
