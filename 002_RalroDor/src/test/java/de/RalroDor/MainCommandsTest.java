package de.RalroDor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The commands that main.onCommand answers. */
class MainCommandsTest extends Server {

	@Test
	void startWritesTheConfigAndStops() throws Exception {
		String out = run("stop");
		assertTrue(out.startsWith("Plugin gestartet"), out);
		assertTrue(out.trim().endsWith("Plugin gestopt"), out);
		assertTrue(read("config.yml").contains("noperm: '&cDu hast nicht genug Rechte!'"));
	}

	@Test
	void gameModeChangesForOpsOnly() throws Exception {
		String out = run("op Alice", "join Alice", "join Bob", "Alice /gm 1", "info Alice", "Alice /gm 2", "info Alice",
				"Alice /gm 3", "info Alice", "Alice /gm 0", "info Alice", "Bob /gm 1", "info Bob");
		assertHas(out, "[Alice] §f[§5§lSystem§f] §6Dein Spielmodus wurde geändert!", "Alice: CREATIVE",
				"Alice: ADVENTURE", "Alice: SPECTATOR", "Alice: SURVIVAL",
				"[Bob] §f[§5§lSystem§f] §cDu hast nicht genug Rechte!", "Bob: SURVIVAL");
	}
}
