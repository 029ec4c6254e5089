// Stand-in for the plug-in API's Sound: only the sound that the plug-in plays.
package org.bukkit;

public enum Sound
{
	BURP
}
