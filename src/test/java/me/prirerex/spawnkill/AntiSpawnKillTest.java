/*
 * Feeds space-separated action scripts to StandInServer and compares the collected chat lines with
 * the expected text, covering leaving spawn, quitting and respawning.
 */
package me.prirerex.spawnkill;

import static org.junit.Assert.assertEquals;

import org.bukkit.StandInServer;
import org.junit.Test;

public class AntiSpawnKillTest {

	static final String WELCOME = "\u00a79You have invincibility until you walk 10 blocks\n"
			+ "\u00a79outside of spawn. This stops spawn killing.\n";
	static final String VULNERABLE = "You are now vunerable to being killed.\n";

	static String play(String actions) throws Exception {
		return String.join("\n", StandInServer.play(actions)) + "\n";
	}

	@Test
	public void protectionEndsAtTheRadius() throws Exception {
		// The move to x 9 keeps damage cancelled; the move to 12, -11 brings the vulnerable
		// notice, and the next damage lands.
		assertEquals(WELCOME + "unhurt\nunhurt\n" + VULNERABLE + "hurt\n",
				play("join damage move 9 64 0 damage move 12 64 -11 damage"));
	}

	@Test
	public void quitEndsProtection() throws Exception {
		// The second join builds a player who has played before; that player gets no welcome and
		// is hurt.
		assertEquals(WELCOME + "hurt\nhurt\n", play("join quit damage join damage"));
	}

	@Test
	public void respawnSendsToSpawn() throws Exception {
		assertEquals(WELCOME + "Being teleported to spawn to stop spawn killing.\n"
				+ VULNERABLE, play("join move 9 64 0 respawn move 10 64 0"));
	}
}
