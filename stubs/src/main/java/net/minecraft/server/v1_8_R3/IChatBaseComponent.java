// Stand-in for the Minecraft server internals (v1_8_R3): a chat text; ChatSerializer reads its JSON with the served
// bungeecord-chat.
package net.minecraft.server.v1_8_R3;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;

public class IChatBaseComponent {
	private final String text;

	public IChatBaseComponent(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}

	public static class ChatSerializer {
		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(BaseComponent.toPlainText(ComponentSerializer.parse(json)));
		}
	}
}
