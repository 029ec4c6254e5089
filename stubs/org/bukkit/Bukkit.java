// Stand-in for the plug-in API's Bukkit: the online players and the console of the stand-in server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Bukkit
{
	static final List<Player> players = new ArrayList<>();
	static ConsoleCommandSender console;

	/**
	 * Exact names only; Bukkit also matches prefixes.
	 */
	public static Player getPlayer(String name)
	{
		for(Player player : players)
		{
			if(player.getName().equalsIgnoreCase(name))
			{
				return player;
			}
		}
		return null;
	}

	public static void broadcastMessage(String message)
	{
		for(Player player : players)
		{
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public static ConsoleCommandSender getConsoleSender()
	{
		return console;
	}
}
