/*
 * Base class for the plug-in tests: each test starts from an empty plugins/System folder, runs the
 * built plug-in in the console host and gets back everything it printed. The jar or classes folder
 * comes from the plugin system property.
 */
package de.RalroDor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.ConsoleHost;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;

/** Runs the built plug-in in the console host, each test in a new plugins/System folder. */
abstract class Server {
	static final Path folder = Path.of("plugins/System");

	@BeforeEach
	void clean() throws IOException {
		if (Files.exists(folder)) {
			try (Stream<Path> files = Files.walk(folder)) {
				// Reverse order deletes files before the folders that hold them.
				files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			}
		}
	}

	/** Types the lines into the host, then "stop"; returns all that was printed, errors included. */
	static String run(String... lines) throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		// System.out is already the buffer here, so stack traces land in the same output the tests
		// search.
		System.setErr(System.out);
		try {
			ConsoleHost.run(new File(System.getProperty("plugin")),
					new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			// Restored in finally, so a failing run does not leave later output captured.
			System.setOut(out);
			System.setErr(err);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	static void assertHas(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), () -> "no \"" + part + "\" in:\n" + out);
		}
	}

	static String read(String file) throws IOException {
		return Files.readString(folder.resolve(file));
	}
}
