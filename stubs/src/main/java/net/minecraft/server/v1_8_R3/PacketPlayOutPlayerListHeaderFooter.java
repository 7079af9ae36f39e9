// Stand-in for the Minecraft server internals (v1_8_R3): the tab list packet; its fields are set by reflection.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter {
	private IChatBaseComponent a;
	private IChatBaseComponent b;

	@Override
	public String toString() {
		return "tab list header " + a + " footer " + b;
	}
}
