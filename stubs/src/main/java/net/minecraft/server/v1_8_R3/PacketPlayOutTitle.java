// Stand-in for the Minecraft server internals (v1_8_R3): the title packet.
package net.minecraft.server.v1_8_R3;

/**
 * Unlike the real packet, it keeps only a printed line.
 */
public class PacketPlayOutTitle {
	private final String shown;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
		shown = action.name().toLowerCase() + " " + text;
	}

	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
		shown = "title times " + fadeIn + "/" + stay + "/" + fadeOut;
	}

	@Override
	public String toString() {
		return shown;
	}

	public enum EnumTitleAction {
		TITLE, SUBTITLE
	}
}
