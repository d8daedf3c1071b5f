package me.Evmeza.flamethrower;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class ActionBar {
	
	//functions:
	
	public void init() {
		//nothing to set up: the text goes through the player's spigot side
	}
	
	public static void sendActionBar(final Player player, final String message) {
		player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
	}
}
