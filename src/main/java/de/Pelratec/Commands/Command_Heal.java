/*
 * Handles the heal command: a player restores full health, food, saturation and fire state and
 * clears every active potion effect. This happens either on themself or, with the other-player
 * permission and a name argument, on an online target. Permission checks pick the branch, and
 * self-heals also record the sender's name and the current time in a map.
 */
package de.Pelratec.Commands;

import de.Pelratec.Main.Core;

import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class Command_Heal implements CommandExecutor {

	/**
	 * Keyed by player name, the value is the epoch millisecond of that player's last self-heal; it
	 * is an instance field, so each executor object holds its own map.
	 */
	private ConcurrentHashMap<String, Long> times = new ConcurrentHashMap<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[])
	{

		// Only player senders take this branch; the console, command blocks and remote consoles
		// get the message below.
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			// An argument without the other-player permission does not fail here; it falls to the
			// else branch and heals the sender instead. Only args[0] is read, so extra words are
			// ignored.
			if(args.length > 0 && p.hasPermission("Spigot.Heal.other"))
			{
				Player pl = Bukkit.getPlayer(args[0]);
				if(pl == null)
				{
					p.sendMessage(Core.Prefix + "§cDer Spieler ist nicht Online!");
					return true;
				}else
				{
					pl.getPlayer().setHealth(20);
					pl.getPlayer().setFoodLevel(20);
					pl.getPlayer().setFireTicks(0);
					pl.setSaturation(15);
					
					// Removes each listed effect by its type, so every active effect is cleared,
					// not only harmful ones.
					for(PotionEffect pt : pl.getActivePotionEffects())
					{
						pl.removePotionEffect(pt.getType());
					}
					
					pl.sendMessage(Core.Prefix + "§7Du wurdest geheilt.");
					p.sendMessage(Core.Prefix + "§7Du hast §a" + pl.getName() + " §ageheilt.");
					return true;
				}
				
				
			}else
			{
				if(p.hasPermission("Spigot.Heal"))
				{
					p.getPlayer().setHealth(20);
					p.getPlayer().setFoodLevel(20);
					p.getPlayer().setFireTicks(0);
					p.getPlayer().setSaturation(15);
					
					// Only self-heals are stamped; healing another player writes nothing to the
					// map.
					times.put(p.getName(), System.currentTimeMillis());
					for(PotionEffect pt : p.getPlayer().getActivePotionEffects())
					{
						p.getPlayer().removePotionEffect(pt.getType());
					}
					p.sendMessage(Core.Prefix + "§7Du hast dich geheilt.");
				}else
				{
					p.sendMessage(Core.noPerm);
					return true;
				}
			}
			
			
			
		}else
		{
			sender.sendMessage("Dieser Befehl ist nur für Spieler bestimmt.");
		}
		// Reached only after a self-heal or the message for senders that are not players.
		if(args.length > 1)
		{
			sender.sendMessage(Core.Prefix + "§bVerwendung: §c/" + label + " §7[§aSpieler§7]");
			return true;
		}
		
		return true;
	}

}
