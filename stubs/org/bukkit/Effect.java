// Stand-in for Bukkit's Effect.
package org.bukkit;

public enum Effect {
	WITHER_SHOOT, ENDERDRAGON_GROWL, STEP_SOUND, MOBSPAWNER_FLAMES
}
