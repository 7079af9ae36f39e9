// Stand-in for the Minecraft server internals (v1_8_R3): a chat text given as it is shown.
package net.minecraft.server.v1_8_R3;

public class ChatMessage extends IChatBaseComponent {
	public ChatMessage(String text) {
		super(text);
	}
}
