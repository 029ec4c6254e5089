/*
 * Broadcasts a chat message to the whole server for senders with the broadcast permission, joining
 * all arguments into one line and turning ampersand colour codes into section-sign codes.
 */
package de.Pelratec.Commands;

import de.Pelratec.Main.Core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Command_broadcast implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		
		if(sender != null && !sender.hasPermission("Spigot.broadcast"))
		{
			sender.sendMessage(Core.noPerm);
			return true;
		}
		if(args.length < 1)
		{
			sender.sendMessage(Core.Prefix + "§bVerwendung: §c/" + label + " §7[§aNachricht§7]");
			return true;
		}else
		{
			// Joins with single spaces: args ["&aHallo", "alle"] become "&aHallo alle", then
			// "§aHallo alle" after translation, shown after the server tag and a red code.
			StringBuilder sb = new StringBuilder();
	        for (String s : args) {
	            if (sb.length() != 0) {
	                sb.append(" ");
	            }
	            sb.append(s);
	        }
	        String msg = ChatColor.translateAlternateColorCodes('&', sb.toString());

	        Bukkit.broadcastMessage("§7[§aServer§7] §c" + msg);
			return true;
		}
	}

}
