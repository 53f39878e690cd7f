/*
 * Tests the commands that main.onCommand answers, each through a scripted session whose printed
 * lines and player or world listings are checked. info lines show a player's mode, health, food,
 * flight, position, hidden players and open inventory; world lines show time, weather and
 * entities.
 */
package de.RalroDor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The commands that main.onCommand answers. */
class MainCommandsTest extends Server {

	@Test
	void startWritesTheConfigAndStops() throws Exception {
		// A session that stops at once still enables and disables the plug-in and leaves a
		// config.yml holding the default messages.
		String out = run("stop");
		assertTrue(out.startsWith("Plugin gestartet"), out);
		assertTrue(out.trim().endsWith("Plugin gestopt"), out);
		assertTrue(read("config.yml").contains("noperm: '&cDu hast nicht genug Rechte!'"));
	}

	@Test
	void gameModeChangesForOpsOnly() throws Exception {
		// Each gm value is followed by info; the expected modes in order are CREATIVE, ADVENTURE,
		// SPECTATOR and SURVIVAL, and Bob stays in SURVIVAL after his refusal.
		String out = run("op Alice", "join Alice", "join Bob", "Alice /gm 1", "info Alice", "Alice /gm 2", "info Alice",
				"Alice /gm 3", "info Alice", "Alice /gm 0", "info Alice", "Bob /gm 1", "info Bob");
		assertHas(out, "[Alice] §f[§5§lSystem§f] §6Dein Spielmodus wurde geändert!", "Alice: CREATIVE",
				"Alice: ADVENTURE", "Alice: SPECTATOR", "Alice: SURVIVAL",
				"[Bob] §f[§5§lSystem§f] §cDu hast nicht genug Rechte!", "Bob: SURVIVAL");
	}

	@Test
	void creditsNameTheAuthor() throws Exception {
		// The credits branch runs before the player check, so the console is answered too.
		assertHas(run("join Alice", "Alice /system", "/system"), "[Alice] §f[§5§lSystem§f] §a§lProgramiert von §9§lExampleDev",
				"[Alice] §f[§5§lSystem§f] §b§lAm 25.5.2018-10.2.19", "[CONSOLE] §f[§5§lSystem§f] §b§lAm 25.5.2018-10.2.19");
	}

	@Test
	void teleportGoesToAnOnlinePlayer() throws Exception {
		String out = run("join Alice", "join Bob", "Alice /tpo Bob", "info Alice", "Alice /tpo Carl", "Alice /tpo");
		// Bob joined second and stands at x=10, so Alice's position after teleporting is
		// 10.0,64.0,0.0; the not-online and usage lines carry the shorter local prefix.
		assertHas(out, "[Alice] §f[§5§lSystem§f] §aErfolgreich zu Bob teleportiert!", "at 10.0,64.0,0.0",
				"[Alice] §f[§5System§f] §cDer Spieler ist nicht Online!",
				"[Alice] §f[§5System§f] §cZuviele oder zuviele Argumente!");
	}

	@Test
	void dayAndNightSetTheTime() throws Exception {
		String out = run("op Alice", "join Alice", "join Bob", "Alice /night", "world", "Alice /day", "world",
				"Bob /day", "Bob /night");
		// The two refusals differ in the case of one word, since /day uses the fixed noperm text
		// and /night the configured one.
		assertHas(out, "[Alice] §f[§5§lSystem§f] §6Es ist jetzt Nacht!", "world: time=13000 ",
				"[Alice] §f[§5§lSystem§f] §6Es ist jetzt Tag!", "world: time=1000 ",
				"[Bob] §f[§5§lSystem§f] §cDu hast nicht genug rechte!",
				"[Bob] §f[§5§lSystem§f] §cDu hast nicht genug Rechte!");
	}

	@Test
	void sunAndRainSetTheWeather() throws Exception {
		String out = run("op Alice", "join Alice", "join Bob", "Alice /rain", "world", "Alice /sun", "world",
				"Bob /rain", "world");
		assertHas(out, "[Alice] §f[§5§lSystem§f] §6Es regnet!", "storm=true thunder=false",
				"[Alice] §f[§5§lSystem§f] §6Die Sonne scheint!", "[Bob] §f[§5§lSystem§f] §cDu hast nicht genug Rechte!");
		// Bob's refused /rain leaves the clear weather that /sun set, as the last listing before
		// shutdown shows.
		assertTrue(out.trim().contains("storm=false thunder=false entities=[Alice, Bob]\nPlugin gestopt"), out);
	}

	@Test
	void vanishHidesFromEveryPlayerUntilOff() throws Exception {
		String out = run("op Alice", "join Alice", "join Bob", "Alice /vanish on", "info Bob", "Alice /vanish off",
				"info Bob", "Alice /vanish", "Bob /vanish on");
		assertHas(out, "[Alice] §f[§5§lSystem§f] §6Du bist jetzt unsichtbar!", "[Alice] §f[§5§lSystem§f] §6Du bist wieder sichtbar!",
				"[Alice] §f[§5§lSystem§f] §cDu hast da was falsch angegeben! Benutze /vanish on/off",
				"[Bob] §f[§5§lSystem§f] §cDu hast nicht genug Rechte!", "can't see [Alice]");
		// Bob first lists Alice as hidden and, after /vanish off, no one.
		assertTrue(out.indexOf("can't see [Alice]") < out.indexOf("can't see []"), out);
	}

	@Test
	void flyAllowsFlightUntilOff() throws Exception {
		String out = run("op Alice", "join Alice", "join Bob", "Alice /fly on", "info Alice", "Alice /fly off",
				"info Alice", "Alice /fly", "Bob /fly on", "info Bob");
		// Turning flight off must also clear flying, and Bob's refusal uses the shorter local
		// prefix.
		assertHas(out, "[Alice] §f[§5§lSystem§f] §6Alice, du kannst jetzt fliegen!", "Alice: SURVIVAL health=20.0 food=20 allowFlight=true",
				"[Alice] §f[§5§lSystem§f] §6Alice, du kannst nicht mehr fliegen!",
				"Alice: SURVIVAL health=20.0 food=20 allowFlight=false flying=false",
				"[Alice] §f[§5§lSystem§f] §cDu hast was Falsch angegeben! benutze /fly on/off",
				"[Bob] §f[§5System§f] §cDu hast nicht genug Rechte!", "Bob: SURVIVAL health=20.0 food=20 allowFlight=false");
	}

	@Test
	void healRestoresHealth() throws Exception {
		String out = run("op Alice", "join Alice", "join Bob", "damage Bob 5", "info Bob", "Alice /heal Bob", "info Bob",
				"Bob /heal Alice", "Alice /heal Carl");
		// damage 5 leaves Bob at 15.0, and /heal brings him back to 20.0.
		assertHas(out, "Bob: SURVIVAL health=15.0", "[Alice] §f[§5§lSystem§f] §6Bob wurde geheilt!", "Bob: SURVIVAL health=20.0",
				"[Bob] §f[§5System§f] §cDu hast nicht genug rechte!", "[Alice] §f[§5§lSystem§f] §cDer Spieler ist nicht Online!");
	}
}
