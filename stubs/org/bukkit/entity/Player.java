// Stand-in for the plug-in API's Player: a sender holding the state that the commands change.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * The setters store any value without checks, unlike Bukkit, whose setHealth throws for values
 * outside zero to the maximum health. playSound only prints the sound's name.
 */
public class Player extends CommandSender
{
	private double health = 20;
	private int foodLevel = 20;
	private int fireTicks;
	private float saturation = 5;
	private boolean allowFlight;
	private boolean flying;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

	public Player(String name, Set<String> permissions, PrintStream out)
	{
		super(name, permissions, out);
	}

	public Player getPlayer()
	{
		return this;
	}

	public double getHealth()
	{
		return health;
	}

	public void setHealth(double health)
	{
		this.health = health;
	}

	public int getFoodLevel()
	{
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel)
	{
		this.foodLevel = foodLevel;
	}

	public int getFireTicks()
	{
		return fireTicks;
	}

	public void setFireTicks(int fireTicks)
	{
		this.fireTicks = fireTicks;
	}

	public float getSaturation()
	{
		return saturation;
	}

	public void setSaturation(float saturation)
	{
		this.saturation = saturation;
	}

	public boolean getAllowFlight()
	{
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight)
	{
		this.allowFlight = allowFlight;
	}

	public boolean isFlying()
	{
		return flying;
	}

	public void setFlying(boolean flying)
	{
		this.flying = flying;
	}

	public Collection<PotionEffect> getActivePotionEffects()
	{
		return new ArrayList<>(effects.values());
	}

	public void addPotionEffect(PotionEffect effect)
	{
		effects.put(effect.getType(), effect);
	}

	public void removePotionEffect(PotionEffectType type)
	{
		effects.remove(type);
	}

	public Location getLocation()
	{
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
		out.println(getName() + " hört " + sound);
	}

	@Override
	public String toString()
	{
		return getName() + ": Leben " + health + ", Hunger " + foodLevel + ", Feuer " + fireTicks + ", Sättigung "
				+ saturation + ", Fliegen erlaubt " + allowFlight + ", fliegt " + flying + ", Effekte " + effects.keySet();
	}
}
