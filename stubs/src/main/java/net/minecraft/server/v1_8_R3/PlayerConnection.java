// Stand-in for the Minecraft server internals (v1_8_R3): prints each packet sent to the player as "[name] <packet>".
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {
	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void sendPacket(Object packet) {
		System.out.println("[" + player.getName() + "] " + packet);
	}
}
