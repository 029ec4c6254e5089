// Stand-in for the plug-in API's JavaPlugin: the commands that the stand-in server read from
// plugin.yml, and the calls on enable and disable.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin
{
	public final Map<String, PluginCommand> commands = new HashMap<>();

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public PluginCommand getCommand(String name)
	{
		return commands.get(name);
	}
}
