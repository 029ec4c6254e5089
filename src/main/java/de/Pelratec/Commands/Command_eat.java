/*
 * Satisfies hunger for the player who runs it, or for an online target when a name and the
 * feed-other permission are given, setting the food level and playing a burp sound to whoever is
 * fed. Checks run in a fixed order: player sender, base permission, argument count, then the
 * other-player permission only when a name is given.
 */
package de.Pelratec.Commands;

import de.Pelratec.Main.Core;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_eat implements CommandExecutor {
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
			if(!(sender instanceof Player))
			{
				sender.sendMessage("Dieser Befehl ist nur für Spieler bestimmt.");
				return true;
			}
			
			Player p = (Player) sender;
			if(!p.hasPermission("Spigot.Feed"))
			{
				p.sendMessage(Core.noPerm);
				return true;
			}
			// Two or more arguments show the usage line before any permission check for others or
			// any target lookup.
			if(args.length > 1)
			{
				p.sendMessage(Core.Prefix + "§bVerwendung: §c/" + label + " §7[§aSpieler§7]");
				return true;
			}
			
			if(args.length == 0)
			{
				p.setFoodLevel(30);
				p.sendMessage(Core.Prefix + "§7Dein Hunger wurde gestillt.");
				p.playSound(p.getLocation(), Sound.BURP, 1, 1);
				return true;
			}
			else if(!p.hasPermission("Spigot.Feed.other"))
					{
						p.sendMessage(Core.noPerm);
						return true;
					}
			else{
				
					// Looks the target up by name; a null result means nobody online matched.
					Player target = Bukkit.getPlayer(args[0]);
					if(target == null)
					{
						p.sendMessage(Core.Prefix + "§cDer Spieler ist nicht Online!");
						return true;
					}else
					{
						target.setFoodLevel(30);
						target.playSound(target.getLocation(), Sound.BURP, 1, 1);
						target.sendMessage(Core.Prefix + "§7Dein Hunger wurde gestillt.");
						p.sendMessage(Core.Prefix + "§7Der Hunger von §a" + target.getName() + " §7wurde gestillt.");
						return true;
					}
				}
		}
}
