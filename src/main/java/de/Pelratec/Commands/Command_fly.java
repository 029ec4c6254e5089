/*
 * Toggles flight permission for the sender, or for an online target when a name and the fly-other
 * permission are given. Each toggle reads getAllowFlight and flips it: turning on only allows
 * flight and the player must still start flying themself, while turning off also ends any flight
 * in progress. Checks run in order: player sender, base permission, argument count, then the
 * other-player permission.
 */
package de.Pelratec.Commands;

import de.Pelratec.Main.Core;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_fly implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		
		if(!(sender instanceof Player))
		{
			sender.sendMessage("Dieser Befehl ist nur für Spieler bestimmt.");
			return true;
		}
		
		Player p = (Player) sender;
		if(!p.hasPermission("Spigot.fly"))
		{
			p.sendMessage(Core.noPerm);
			return true;
		}
		
		if(args.length > 1)
		{
			p.sendMessage(Core.Prefix + "§bVerwendung: §c/" + label + " §7[§aSpieler§7]");
			return true;
		}
		if(args.length == 0)
		{
			if(p.getAllowFlight() == true)
			{
				// Stops active flight first so that a player in the air loses both the flying
				// state and the ability to fly.
				p.setFlying(false);
				p.setAllowFlight(false);
				p.sendMessage(Core.Prefix + "§cDer Flugmodus wurde deaktiviert.");
			}else
			{
				p.setAllowFlight(true);
				p.sendMessage(Core.Prefix + "§aDer Flugmodus wurde aktiviert.");
			}
			return true;
		}else
		{
			if(!p.hasPermission("Spigot.fly.other"))
			{
				p.sendMessage(Core.noPerm);
				return true;
			}else
			{
				Player target = Bukkit.getPlayer(args[0]);
				if(target == null)
				{
					p.sendMessage(Core.Prefix + "§cDer Spieler ist nicht Online!");
					return true;
				}else
				{
					// Both target and sender get a message, but the sender's text does not name
					// the target.
					if(target.getAllowFlight() == true)
					{
						target.setFlying(false);
						target.setAllowFlight(false);
						target.sendMessage(Core.Prefix + "§cDein Flugmodus wurde deaktiviert.");
						p.sendMessage(Core.Prefix + "§cDer Flugmodus wurde deaktiviert.");
					}
					else{
						target.setAllowFlight(true);
						target.sendMessage(Core.Prefix + "§aDein Flugmodus wurde aktiviert.");
						p.sendMessage(Core.Prefix + "§aDer Flugmodus wurde aktiviert.");
					}
					return true;
				}
			}
		}
	}
}
