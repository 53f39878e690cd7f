/*
 * Drives the command classes with executors of their own through scripted console sessions and
 * checks the printed lines. In each script the player made operator gets the permission-gated
 * result and the other player the refusal, while a line starting with a slash is typed at the
 * console. assertFalse on "Exception" catches stack traces, which run prints into the same output.
 */
package de.RalroDor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The commands with executors of their own. */
class CommandClassesTest extends Server {

	@Test
	void invseeOpensTheTargetsInventory() throws Exception {
		// info Alice prints what she has open, so the first expectation is her view of Bob's empty
		// inventory; no name gives the usage line and an offline name gives the not-online line.
		String out = run("op Alice", "join Alice", "join Bob", "Alice /invsee Bob", "info Alice", "Alice /invsee",
				"Alice /invsee Carl");
		assertHas(out, "open Bob's inventory []", "[Alice] §f[§5§lSystem§f] §cBenutze: /invsee <Spieler>",
				"[Alice] §f[§5§lSystem§f] §cDer Spieler ist nicht Online!");
	}

	@Test
	void godModeCancelsDamageUntilToggledOff() throws Exception {
		// damage subtracts 5 only when no listener cancels it, so health stays 20.0 in god mode
		// and drops to 15.0 after the second toggle.
		String out = run("op Alice", "join Alice", "join Bob", "Alice /god", "damage Alice 5", "info Alice",
				"Alice /god", "damage Alice 5", "info Alice", "Alice /god Bob", "Alice /god Carl", "/god");
		assertHas(out, "[Alice] §f[§5§lSystem§f] §6Du bist nun im Godmode!", "Alice: SURVIVAL health=20.0",
				"[Alice] §f[§5§lSystem§f] §6Du bist nun nicht mehr im Godmode!", "Alice: SURVIVAL health=15.0",
				"[Alice] §f[§5§lSystem§f] §cDen Godmode von Bob kannst du nicht setzen! Benutze: /god",
				"[Alice] §f[§5§lSystem§f] §cDen Godmode von Carl kannst du nicht setzen! Benutze: /god");
		assertFalse(out.contains("Exception"), out);
	}

	@Test
	void clearChatSparesPlayersWithThePermission() throws Exception {
		String out = run("op Alice", "join Alice", "join Bob", "Alice /clearchat", "Bob /clearchat", "/clearchat");
		// Two clears succeed, Alice's and the console's, and together they send Bob 210 empty
		// lines; Alice, who has the permission, gets none.
		assertEquals(210, out.lines().filter("[Bob] "::equals).count());
		assertEquals(0, out.lines().filter("[Alice] "::equals).count());
		assertHas(out, "[Alice] §f[§5§lSystem§f] Der Chat wurde von §a§lAlice§f geleert",
				"[Bob] §f[§5§lSystem§f] Der Chat wurde von §a§lAlice§f geleert",
				"[Bob] §f[§5§lSystem§f] §cDu hast nicht genug Rechte!",
				"[Bob] §f[§5§lSystem§f] Der Chat wurde von §a§lCONSOLE§f geleert");
	}

	@Test
	void giveallGivesEveryPlayerACopyOfTheStackInHand() throws Exception {
		String out = run("op Alice", "join Alice", "join Bob", "give Alice DIAMOND 3", "Alice /giveall",
				"Alice /invsee Bob", "info Alice", "/giveall");
		// Bob received a copy of Alice's three diamonds, and the console's /giveall must end
		// without an exception.
		assertHas(out, "open Bob's inventory [3 DIAMOND]");
		assertFalse(out.contains("Exception"), out);
	}

	@Test
	void enderchestOpensOnesOwnOrAnothersForOpsOnly() throws Exception {
		String out = run("op Alice", "join Alice", "join Bob", "Alice /enderchest", "info Alice",
				"Alice /enderchest Bob", "info Alice", "Alice /enderchest Carl", "Bob /enderchest", "info Bob", "/enderchest");
		// open null comes from Bob's info: his refused attempt left nothing open.
		assertHas(out, "open Alice's ender chest []", "open Bob's ender chest []",
				"[Alice] §f[§5§lSystem§f] §cDer Spieler ist nicht Online!",
				"[Bob] §f[§5§lSystem§f] §cDu hast nicht genug Rechte!", "open null");
		assertFalse(out.contains("Exception"), out);
	}

	@Test
	void clearlagRemovesItemsAnimalsAndMonstersButNotPlayers() throws Exception {
		String out = run("op Alice", "join Alice", "spawn item", "spawn animal", "spawn monster", "world",
				"Alice /clearlag", "world");
		assertHas(out, "entities=[Item, Animals, Monster, Alice]", "[Alice] §f[§5§lSystem§f] §6Entitys wurden entfernt!");
		// The final world listing, just before the shutdown line, holds only the player.
		assertTrue(out.trim().contains("entities=[Alice]\nPlugin gestopt"), out);
	}

	@Test
	void workbenchOpensACraftingTable() throws Exception {
		// craft reaches the same executor as workbench through an alias, and an argument gets the
		// hint line instead.
		String out = run("op Alice", "join Alice", "join Bob", "Alice /craft", "info Alice", "Alice /workbench x",
				"Bob /workbench");
		assertHas(out, "open workbench []", "[Alice] §f[§5§lSystem§f] §6Versuchs mal mit /Workbench oder /Craft",
				"[Bob] §f[§5§lSystem§f] §cDu hast nicht genug Rechte!");
	}
}
