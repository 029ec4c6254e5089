/*
 * Acts as the plugin entry point: on enable it logs to the console, binds executors to the
 * plugin's commands and stores itself in a static field, and on disable it only logs. The static
 * prefix and no-permission strings are read by the command classes for their chat messages.
 */
package de.Pelratec.Main;

import de.Pelratec.Commands.Command_Heal;
import de.Pelratec.Commands.Command_broadcast;
import de.Pelratec.Commands.Command_eat;
import de.Pelratec.Commands.Command_fly;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

	public static Core instance;
	public static String Prefix = "§7[§aSystem§7] §r";
	public static String noPerm = "§7[§aSystem§7] §cDu hast keine Rechte!";
	
	public void onEnable()
	{
		Bukkit.getConsoleSender().sendMessage("§4[System] §aDas Plugin wurde erfolgreich geladen!");
		registerall();
	}
	
	public void onDisable()
	{
		Bukkit.getConsoleSender().sendMessage("§4[System] §cDas Plugin wurde erfolgreich gestoppt!");
	}
		
	
	public static Core getInstance()
	{
		return instance;
	}
	
	
	public void registerall()
	{
		registercmd();
		// This is set after command registration, so getInstance returns null until this line has
		// run during enable.
		instance = this;
	}
	
	public void registercmd()
	{
		// Each command name gets a new executor object, so aliases such as heal and heilen hold
		// separate state.
		getCommand("eat").setExecutor(new Command_eat());
		getCommand("feed").setExecutor(new Command_eat());
		getCommand("bc").setExecutor(new Command_broadcast());
		getCommand("broadcast").setExecutor(new Command_broadcast());
		getCommand("heal").setExecutor(new Command_Heal());
		getCommand("heilen").setExecutor(new Command_Heal());
		getCommand("fly").setExecutor(new Command_fly());
	}
}
