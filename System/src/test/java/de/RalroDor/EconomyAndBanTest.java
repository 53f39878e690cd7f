/*
 * Covers banning, unbanning, paying and setting money by checking printed lines and the files left
 * in plugins/System. Ban.yml is written before a run when a test needs a key or an existing ban,
 * and money is read back from data/Money.txt as one name and amount per line.
 */
package de.RalroDor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** /ban, /unban with the refused login, /pay, /eco and the money sidebar. */
class EconomyAndBanTest extends Server {

	@Test
	void banKicksAndRefusesTheNextLoginWithTheTeamSpeakAddress() throws Exception {
		Files.createDirectories(folder);
		// The teamspeak key supplies the address that the ban texts name.
		Files.writeString(folder.resolve("Ban.yml"), "ban:\n  teamspeak: ts.example.org\n");
		String out = run("op Alice", "join Alice", "join Bob", "Alice /ban Bob", "join Bob", "Alice /ban Carl");
		assertHas(out, "[Bob] §cDu wurdest von §adiesem Server §cgebannt! ",
				"[Alice] §f[§5§lSystem§f] §6Du hast den Spieler §cBob §6gebannt",
				"[Bob] §cDu bist von §adiesem Server §cgebannt! \n§aLänge§7: §4PERMANENT \n§aBannersteller§7: §4Alice ",
				"[Alice] §f[§5§lSystem§f] §cDer Spieler §6Carl §cist nicht online");
		// The address text must appear exactly twice, once in the kick and once in the refused
		// second login.
		assertEquals(2, out.split("TeamSpeak ts.example.org erstellen!").length - 1, out);
		// Bob's second join is refused, so Alice sees only his first one announced.
		assertEquals(1, out.split("\\[Alice\\] §aBob §7hat den Server betreten").length - 1, out);
		// Ban.yml records the banned name with the banner's name.
		assertHas(read("Ban.yml"), "Bob: Alice");
	}

	@Test
	void unbanLetsThePlayerJoinAgain() throws Exception {
		Files.createDirectories(folder);
		// Bob starts banned, so his first join is refused and only the join after /unban is
		// announced.
		Files.writeString(folder.resolve("Ban.yml"), "Bob: Alice\n");
		String out = run("op Alice", "join Alice", "join Bob", "Alice /unban Bob", "join Bob", "Alice /unban Carl");
		assertHas(out, "[Bob] §cDu bist von §adiesem Server §cgebannt!",
				"[Alice] §f[§5§lSystem§f] §6Du hast den Spieler §cBob §6entgebannt",
				"[Alice] §aBob §7hat den Server betreten",
				"[Alice] §f[§5§lSystem§f] §cDer Spieler §6Carl §cist nicht gebannt");
		assertFalse(read("Ban.yml").contains("Bob"));
	}

	@Test
	void payMovesMoneyOrAnswersWhyNot() throws Exception {
		// Trace: Alice gets 100, pays 30 and keeps 70; the next four pays fail on funds, self, a
		// zero amount and an offline name, and the missing amount gets the usage line; the
		// console's 5 reaches Bob without a balance of its own, giving Bob 35.
		String out = run("op Alice", "join Alice", "join Bob", "Alice /eco Alice 100", "Alice /pay Bob 30", "info Bob",
				"Alice /pay Bob 1000", "Alice /pay Alice 30", "Alice /pay Bob 0", "Alice /pay Carl 5", "Alice /pay Bob",
				"/pay Bob 5");
		assertHas(out, "[Bob] §f[§5§lSystem§f] §6Dir wurde §a§l$ 30§6 von §aAlice§6 gezahlt!",
				"[Alice] §f[§5§lSystem§f] §6Du hast §aBob §a§l$ 30§6 bezahlt!",
				"sidebar §6§lMoney {Alice=70, Bob=30}",
				"[Alice] §f[§5§lSystem§f] §cDu hast nicht genug Geld!",
				"[Alice] §f[§5§lSystem§f] §cDu kannst dir nicht selbst Geld zahlen!",
				"[Alice] §f[§5§lSystem§f] §cDer Betrag muss mindestens 1 sein!",
				"[Alice] §cSpieler §6Carl§c konnte nicht gefunden werden!",
				"[Alice] §cBenutze: /pay [player] <amount>",
				"[CONSOLE] §6Du hast §aBob §a§l$ 5§6 gezahlt!");
		assertEquals("Alice 70\nBob 35\n", read("data/Money.txt"));
	}

	@Test
	void ecoSetsAndShowsMoneyInTheFileAndEverySidebar() throws Exception {
		String out = run("op Alice", "join Alice", "join Bob", "/eco Bob 7", "Alice /eco Bob 100", "info Bob", "info Alice",
				"Alice /eco Bob", "Alice /eco Carl 5", "Bob /eco Alice");
		assertHas(out, "[Bob] §f[§5§lSystem§f] §6Dein Geld wurde zu §a100§a $ §6gesetzt!",
				"Bob: SURVIVAL", "Alice: SURVIVAL",
				"[Alice] §f[§5§lSystem§f] §6Geld von §aBob§6: §a100§6§l $",
				"[Alice] §f[§5§lSystem§f] §cSpieler §6Carl§c konnte nicht gefunden werden!",
				"[Bob] §f[§5§lSystem§f] §cDu hast nicht genug rechte!",
				"[CONSOLE] §f[§5§lSystem§f] §6Das Geld von §aBob§6 wurde zu §a7§6gesetzt!");
		// Both players' sidebars list only Bob, whose value is 100 after Alice overwrote the
		// console's 7.
		assertEquals(2, out.split("sidebar §6§lMoney \\{Bob=100\\}").length - 1, out);
		assertEquals("Bob 100\n", read("data/Money.txt"));
	}
}
