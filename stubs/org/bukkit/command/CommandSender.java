// Stand-in for the plug-in API's CommandSender: a name, its permissions, and every message it
// receives printed as [name] text.
package org.bukkit.command;

import java.io.PrintStream;
import java.util.Set;

public class CommandSender
{
	private final String name;
	private final Set<String> permissions;
	protected final PrintStream out;

	public CommandSender(String name, Set<String> permissions, PrintStream out)
	{
		this.name = name;
		this.permissions = permissions;
		this.out = out;
	}

	public void sendMessage(String message)
	{
		out.println("[" + name + "] " + message);
	}

	/**
	 * Listed only; Bukkit also grants defaults.
	 */
	public boolean hasPermission(String permission)
	{
		return permissions.contains(permission);
	}

	public String getName()
	{
		return name;
	}
}
