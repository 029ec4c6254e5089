package de.Pelratec;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.StandInServer;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

public class PluginTest
{
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();

	private JavaPlugin load(String... players) throws Exception
	{
		return StandInServer.load(new PrintStream(output, true, "UTF-8"), players);
	}

	@Test
	public void loadsFromPluginYml() throws Exception
	{
		JavaPlugin plugin = load();
		for(String name : new String[] {"eat", "feed", "bc", "broadcast", "heal", "heilen", "fly"})
		{
			assertNotNull(plugin.getCommand(name).getExecutor(), name);
		}
		assertTrue(output.toString("UTF-8").contains("[console] §4[System] §aDas Plugin wurde erfolgreich geladen!"));
	}
}
