/*
 * Checks how join, quit and chat lines reach each player, as the plug-in's listeners shape them.
 */
package de.RalroDor;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/** Join, quit and chat as the listeners shape them. */
class ListenersTest extends Server {

	@Test
	void joinAndQuitAreToldToEveryone() throws Exception {
		String out = run("join Alice", "join Bob", "quit Bob");
		assertHas(out, "[Alice] §aAlice §7hat den Server betreten", "[Alice] §aBob §7hat den Server betreten",
				"[Bob] §aBob §7hat den Server betreten", "[Alice] §cBob §7hat den Server verlassen");
		// Bob has already left when his quit message goes out, so only Alice sees it.
		assertFalse(out.contains("[Bob] §cBob"), out);
	}

	@Test
	void chatIsFormattedAndColouredOnlyWithThePermission() throws Exception {
		// Bob lacks system.color, so his &a stays literal, and a percent sign must come through
		// the chat format unchanged.
		String out = run("op Alice", "join Alice", "join Bob", "Alice &aHallo", "Bob &aHi", "Bob 100% sicher");
		assertHas(out, "[Bob] §7Alice§6 >> §7§aHallo", "[Alice] §7Alice§6 >> §7§aHallo", "[Alice] §7Bob§6 >> §7&aHi",
				"[Alice] §7Bob§6 >> §7100% sicher");
	}
}
