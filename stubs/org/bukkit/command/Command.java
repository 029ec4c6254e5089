// Stand-in for the plug-in API's Command: the plug-in only passes it on.
package org.bukkit.command;

public class Command
{
}
