// Stand-in for the Bukkit 1.8 server API: who sends a command. This class itself is the console, which has every
// permission and whose messages go to standard output as they are.
package org.bukkit.command;

public class CommandSender {
	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
