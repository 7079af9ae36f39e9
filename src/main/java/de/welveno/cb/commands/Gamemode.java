/*
 * Sets the game mode from a number from 0 to 3, either for the sender or for a named online
 * player, and requires the permission freezsentials.gm. The digits map in order to survival,
 * creative, adventure and spectator. The argument count picks the form: none shows usage, one
 * changes the sender's mode, and two change the target's mode. A sender that is not a player gets
 * no reply. Every path returns false.
 */
package de.welveno.cb.commands;

import de.welveno.cb.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("freezsentials.gm")) {
				// With no arguments, nothing changes and only the usage is shown.
				if(args.length == 0) {
					player.sendMessage(Main.prefix + "§3  /gamemode 0/1/2/3 <Spieler>");
				} else if(args.length == 1) {               
					// The confirmation is sent before the mode is set. Any text other than 0, 1, 2
					// or 3, such as "survival", only shows the usage.
					if(args[0].equalsIgnoreCase("0")) {  
						player.sendMessage(Main.prefix + "§3 Du bist nun im Gamemode§c: §c0");
						player.setGameMode(GameMode.SURVIVAL);                                       
			} else if (args[0].equalsIgnoreCase("1")) {
						player.sendMessage(Main.prefix + "§3 Du bist nun im Gamemode§c: §c1");
						player.setGameMode(GameMode.CREATIVE);
			} else if (args[0].equalsIgnoreCase("2")) {
						player.sendMessage(Main.prefix + "§3 Du bist nun im Gamemode§c: §c2");
						player.setGameMode(GameMode.ADVENTURE);
			} else if (args[0].equalsIgnoreCase("3")) {
						player.sendMessage(Main.prefix + "§3 Du bist nun im Gamemode§c: §c3");
						player.setGameMode(GameMode.SPECTATOR);
			} else {
						player.sendMessage(Main.prefix + "§3  /gamemode 0/1/2/3");
			}
				}else if(args.length == 2) {
						// The target comes from the second argument. Unlike the other commands
						// here, this form does not check Utils.vanish, so vanished players can be
						// targeted.
						Player target = Bukkit.getPlayer(args[1]);
						if(target != null) {
							if(args[0].equalsIgnoreCase("0")) {
								// The sender's confirmation repeats the name as typed in args[1],
								// not target.getName(), so its capitalisation may differ from the
								// player's real name.
								player.sendMessage(Main.prefix + "§c Du hast §c" + args[1] + "§c Gamemode§c: §e0 §cgegeben!");
								target.sendMessage(Main.prefix + "§3 Du bist nun im Gamemode§c: §c0");
								target.setGameMode(GameMode.SURVIVAL);
							}else if(args[0].equalsIgnoreCase("1")) {
								player.sendMessage(Main.prefix + "§c Du hast §c" + args[1] + "§c Gamemode§c: §e1 §cgegeben!");
								target.sendMessage(Main.prefix + "§3 Du bist nun im Gamemode§c: §c1");
								target.setGameMode(GameMode.CREATIVE);
							}else if(args[0].equalsIgnoreCase("2")) {
								player.sendMessage(Main.prefix + "§c Du hast §c" + args[1] + "§c Gamemode§c: §e2 §cgegeben!");
								target.sendMessage(Main.prefix + "§3 Du bist nun im Gamemode§c: §c2");
								target.setGameMode(GameMode.ADVENTURE);
							}else if(args[0].equalsIgnoreCase("3")) {
								player.sendMessage(Main.prefix + "§c Du hast §c" + args[1] + "§c Gamemode§c: §e3 §cgegeben!");
								target.sendMessage(Main.prefix + "§3 Du bist nun im Gamemode§c: §c3");
								target.setGameMode(GameMode.SPECTATOR);
							}else {
								player.sendMessage(Main.prefix + "§3  /gamemode 0 | 1 | 2 | 3");
							}
						}else {
							player.sendMessage(Main.prefix + "§c Der Spieler ist leider nicht Online!");
						}
					}else {
					player.sendMessage(Main.prefix + "§3  /gamemode 0 | 1 | 2 | 3 <Spieler>");
					}
			}else {
			    // This text is built here directly and does not use Main.noPerms like the other
			    // commands.
			    player.sendMessage(Main.prefix + "§c Du hast nicht die rechte für den Command!");
			}
		}
		return false;
	}

}
