// Stand-in for the plug-in API's ConsoleCommandSender: the console holds every permission.
package org.bukkit.command;

import java.io.PrintStream;
import java.util.Collections;

public class ConsoleCommandSender extends CommandSender
{
	public ConsoleCommandSender(PrintStream out)
	{
		super("console", Collections.<String>emptySet(), out);
	}

	@Override
	public boolean hasPermission(String permission)
	{
		return true;
	}
}
