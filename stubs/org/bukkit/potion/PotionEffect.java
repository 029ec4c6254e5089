// Stand-in for the plug-in API's PotionEffect: an effect of one type.
package org.bukkit.potion;

public class PotionEffect
{
	private final PotionEffectType type;

	public PotionEffect(PotionEffectType type)
	{
		this.type = type;
	}

	public PotionEffectType getType()
	{
		return type;
	}
}
