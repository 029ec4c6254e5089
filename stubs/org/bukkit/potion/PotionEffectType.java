// Stand-in for the plug-in API's PotionEffectType: a few effect types.
package org.bukkit.potion;

public enum PotionEffectType
{
	SPEED, POISON
}
