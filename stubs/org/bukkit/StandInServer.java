// Stand-in for the game server that loads the plug-in: it reads plugin.yml, enables the plug-in
// with the commands declared there, and hands each input line "<sender> <command> [args...]" to
// the executor that the plug-in set on that command. Its arguments are the online players, each
// "Name" or "Name=perm1,perm2"; "console" sends as the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Each load overwrites the static plug-in and output, so dispatch needs a prior load. Every
 * dispatch ends by printing each player's state line, which the tests compare.
 */
public class StandInServer
{
	private static JavaPlugin plugin;
	private static PrintStream out;

	public static void main(String[] args) throws Exception
	{
		load(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"), args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line = in.readLine(); line != null; line = in.readLine())
		{
			if(!line.trim().isEmpty())
			{
				dispatch(line);
			}
		}
		plugin.onDisable();
	}

	public static JavaPlugin load(PrintStream output, String... players) throws Exception
	{
		out = output;
		Bukkit.console = new ConsoleCommandSender(out);
		Bukkit.players.clear();
		for(String player : players)
		{
			String[] parts = player.split("=", 2);
			Set<String> permissions = new HashSet<>();
			if(parts.length > 1)
			{
				permissions.addAll(Arrays.asList(parts[1].split(",")));
			}
			Bukkit.players.add(new Player(parts[0], permissions, out));
		}
		Map<String, Object> description;
		try(InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml"))
		{
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet())
		{
			plugin.commands.put((String) name, new PluginCommand());
		}
		plugin.onEnable();
		return plugin;
	}

	public static void dispatch(String line)
	{
		String[] words = line.trim().split("\\s+");
		CommandSender sender = words[0].equalsIgnoreCase("console") ? Bukkit.console : Bukkit.getPlayer(words[0]);
		PluginCommand command = words.length > 1 ? plugin.getCommand(words[1]) : null;
		if(sender == null)
		{
			out.println("Unbekannter Absender: " + words[0]);
		}
		else if(command == null || command.getExecutor() == null)
		{
			out.println("Unbekannter Befehl: " + line.trim());
		}
		else
		{
			command.getExecutor().onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length));
		}
		for(Player player : Bukkit.players)
		{
			out.println(player);
		}
	}
}
