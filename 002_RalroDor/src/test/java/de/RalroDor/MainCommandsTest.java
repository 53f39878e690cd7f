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
}
