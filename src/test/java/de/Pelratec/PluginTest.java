package de.Pelratec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

public class PluginTest
{
	private static final String PREFIX = "§7[§aSystem§7] §r";
	private static final String NO_PERM = "§7[§aSystem§7] §cDu hast keine Rechte!";
	/**
	 * Every sender writes here, because load hands the server a PrintStream over this buffer.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();

	/**
	 * Each player is "Name" or "Name=perm1,perm2"; each call replaces the online players, the
	 * console and the plug-in.
	 */
	private JavaPlugin load(String... players) throws Exception
	{
		return StandInServer.load(new PrintStream(output, true, "UTF-8"), players);
	}

	private String run(String line) throws Exception
	{
		output.reset();
		StandInServer.dispatch(line);
		// After the command's own messages, this also holds the state line the server prints for
		// each player.
		return output.toString("UTF-8");
	}

	/**
	 * Checks only that each text appears somewhere, so order and any extra output are not tested.
	 */
	private void assertPrints(String line, String... expected) throws Exception
	{
		String printed = run(line);
		for(String text : expected)
		{
			assertTrue(printed.contains(text), line + " printed:\n" + printed);
		}
	}

	@Test
	public void loadsFromPluginYml() throws Exception
	{
		JavaPlugin plugin = load();
		for(String name : new String[] {"eat", "feed", "bc", "broadcast", "heal", "heilen", "fly"})
		{
			assertNotNull(plugin.getCommand(name).getExecutor(), name);
		}
		// The buffer is not reset after load, so it still holds the console message printed on
		// enable.
		assertTrue(output.toString("UTF-8").contains("[console] §4[System] §aDas Plugin wurde erfolgreich geladen!"));
	}

	@Test
	public void feedsSelfAndOther() throws Exception
	{
		load("Alex=Spigot.Feed,Spigot.Feed.other", "Bob");
		assertPrints("Alex eat", "[Alex] " + PREFIX + "§7Dein Hunger wurde gestillt.", "Alex hört BURP");
		assertEquals(30, Bukkit.getPlayer("Alex").getFoodLevel());
		// The lower-case "bob" still finds Bob because player lookup ignores case, and the reply
		// uses the stored name.
		assertPrints("Alex feed bob", "[Bob] " + PREFIX + "§7Dein Hunger wurde gestillt.", "Bob hört BURP",
				"[Alex] " + PREFIX + "§7Der Hunger von §aBob §7wurde gestillt.");
		assertEquals(30, Bukkit.getPlayer("Bob").getFoodLevel());
	}

	@Test
	public void broadcastsWithColourCodes() throws Exception
	{
		load("Alex=Spigot.broadcast", "Bob");
		// The double space vanishes because dispatch splits on runs of whitespace. "&L" becomes
		// "§l", while "&z" is no colour code and stays. The trailing "&" has no character after it
		// and stays too.
		assertPrints("Alex bc Hallo  &aWelt &Lfett &zbleibt 5&", "[Bob] §7[§aServer§7] §cHallo §aWelt §lfett &zbleibt 5&",
				"[Alex] §7[§aServer§7] §c", "[console] §7[§aServer§7] §c");
	}

	@Test
	public void healsSelfAndOther() throws Exception
	{
		load("Alex=Spigot.Heal,Spigot.Heal.other", "Bob");
		Player bob = Bukkit.getPlayer("Bob");
		bob.setHealth(3);
		bob.setFoodLevel(2);
		bob.setFireTicks(100);
		bob.addPotionEffect(new PotionEffect(PotionEffectType.SPEED));
		bob.addPotionEffect(new PotionEffect(PotionEffectType.POISON));
		// "heilen" is an alias for heal.
		assertPrints("Alex heilen Bob", "[Bob] " + PREFIX + "§7Du wurdest geheilt.", "[Alex] " + PREFIX + "§7Du hast §aBob §ageheilt.");
		// Healing gives Bob full health and food, puts out his fire, sets saturation to 15 and
		// removes both effects.
		assertEquals("Bob: Leben 20.0, Hunger 20, Feuer 0, Sättigung 15.0, Fliegen erlaubt false, fliegt false, Effekte []", bob.toString());
		// Lowering Alex's food first shows that healing oneself restores it to 20.
		Bukkit.getPlayer("Alex").setFoodLevel(2);
		assertPrints("Alex heal", "[Alex] " + PREFIX + "§7Du hast dich geheilt.");
		assertEquals(20, Bukkit.getPlayer("Alex").getFoodLevel());
	}

	@Test
	public void togglesFlight() throws Exception
	{
		load("Alex=Spigot.fly,Spigot.fly.other", "Bob");
		Player alex = Bukkit.getPlayer("Alex");
		assertPrints("Alex fly", "[Alex] " + PREFIX + "§aDer Flugmodus wurde aktiviert.");
		assertTrue(alex.getAllowFlight());
		// Setting flying first lets the next check prove that turning flight off clears both
		// flags.
		alex.setFlying(true);
		assertPrints("Alex fly", "[Alex] " + PREFIX + "§cDer Flugmodus wurde deaktiviert.");
		assertFalse(alex.getAllowFlight() || alex.isFlying());
		assertPrints("Alex fly Bob", "[Bob] " + PREFIX + "§aDein Flugmodus wurde aktiviert.", "[Alex] " + PREFIX + "§aDer Flugmodus wurde aktiviert.");
		assertTrue(Bukkit.getPlayer("Bob").getAllowFlight());
	}

	@Test
	public void refusesWithoutPermission() throws Exception
	{
		load("Alex=Spigot.Feed,Spigot.Heal,Spigot.fly", "Bob");
		Player bob = Bukkit.getPlayer("Bob");
		bob.setHealth(3);
		for(String command : new String[] {"eat", "bc Hallo", "heal", "fly"})
		{
			// Bob holds no permissions, so each command is refused.
			assertPrints("Bob " + command, "[Bob] " + NO_PERM);
		}
		assertPrints("Alex eat Bob", "[Alex] " + NO_PERM);
		assertPrints("Alex fly Bob", "[Alex] " + NO_PERM);
		// Without Spigot.Heal.other the named player is ignored and the sender heals himself.
		assertPrints("Alex heal Bob", "[Alex] " + PREFIX + "§7Du hast dich geheilt.");
		// Bob's health stays 3 and his saturation stays at the default 5, so nothing was done to
		// him.
		assertEquals("Bob: Leben 3.0, Hunger 20, Feuer 0, Sättigung 5.0, Fliegen erlaubt false, fliegt false, Effekte []", bob.toString());
	}

	@Test
	public void refusesOfflineTargetsConsoleAndExtraArguments() throws Exception
	{
		JavaPlugin plugin = load("Alex=Spigot.Feed,Spigot.Feed.other,Spigot.Heal,Spigot.Heal.other,Spigot.fly,Spigot.fly.other,Spigot.broadcast", "Bob");
		output.reset();
		// This sender is neither a player nor the console. The executor is called directly because
		// dispatch only finds those two kinds, and a null command is passed.
		CommandSender block = new CommandSender("Befehlsblock", Collections.<String>emptySet(), new PrintStream(output, true, "UTF-8"));
		plugin.getCommand("heal").getExecutor().onCommand(block, null, "heal", new String[0]);
		assertTrue(output.toString("UTF-8").contains("[Befehlsblock] Dieser Befehl ist nur für Spieler bestimmt."));
		for(String command : new String[] {"eat", "heal", "fly"})
		{
			// Carl is not among the loaded players, so he counts as offline.
			assertPrints("Alex " + command + " Carl", "[Alex] " + PREFIX + "§cDer Spieler ist nicht Online!");
			assertPrints("console " + command, "[console] Dieser Befehl ist nur für Spieler bestimmt.");
		}
		// A second name is one argument too many, so only the usage line is printed.
		assertPrints("Alex feed Bob Carl", "[Alex] " + PREFIX + "§bVerwendung: §c/feed §7[§aSpieler§7]");
		assertPrints("Alex fly Bob Carl", "[Alex] " + PREFIX + "§bVerwendung: §c/fly §7[§aSpieler§7]");
		// Bob is still at the defaults, which shows the refused commands changed nothing.
		assertEquals(20, Bukkit.getPlayer("Bob").getFoodLevel());
		assertFalse(Bukkit.getPlayer("Bob").getAllowFlight());
		assertPrints("Alex broadcast", "[Alex] " + PREFIX + "§bVerwendung: §c/broadcast §7[§aNachricht§7]");
	}
}
