/*
 * Base for the integration tests. Before each test it deletes plugins/CityBuild, copies the jar
 * named by the plugin.jar property into plugins/ and starts a fresh server with standard output
 * captured in out. run feeds console lines and returns only what they printed, ticks advances the
 * scheduler by hand, and has and hasNot assert on that text. stop and restart shut the server down
 * without touching the data folder.
 */
package de.welveno.cb;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server with the built plugin jar in plugins/ and no data of earlier runs,
 * and reads what its console lines print.
 */
abstract class PluginServer {
	/**
	 * The real standard output is kept here so stop() can restore it after each test.
	 */
	static final PrintStream STDOUT = System.out;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void start() throws Exception {
		Path data = Path.of("plugins/CityBuild");
		if (Files.exists(data)) {
			try (Stream<Path> files = Files.walk(data)) {
				// Reverse order visits files before the folders that hold them, so each folder is
				// already empty when its turn to be deleted comes.
				files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			}
		}
		Files.createDirectories(Path.of("plugins"));
		// Path.of fails when the plugin.jar system property is not set.
		Files.copy(Path.of(System.getProperty("plugin.jar")), Path.of("plugins/CityBuildSystem.jar"), StandardCopyOption.REPLACE_EXISTING);
		// Capturing starts before server.start(), so the plugin's enable output stays in out until
		// the first run, and StartIT reads it from there.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		server = new Server();
		server.start();
	}

	@AfterEach
	void stop() {
		server.stop();
		System.setOut(STDOUT);
	}

	void restart() throws Exception {
		// The data folder is left in place, so a restarted server loads the saved files again.
		server.stop();
		server = new Server();
		server.start();
	}

	/** Runs console lines and returns what they printed. */
	String run(String... lines) {
		// The reset makes each call return only the output of its own lines.
		out.reset();
		for (String line : lines) {
			server.console(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	void ticks(int count) {
		for (int i = 0; i < count; i++) {
			// The tests never run Server.main, so the scheduler moves only when a test calls this.
			Bukkit.getScheduler().tick();
		}
	}

	/** Changes config.yml; /cbsystem reload reads it. */
	static void config(String path, Object value) throws Exception {
		File file = new File("plugins/CityBuild/config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(path, value);
		cfg.save(file);
	}

	/** A static field of the plugin's Main, as the server loaded it. */
	static Object main(String field) throws Exception {
		// The field is read through the class the server loaded for the plugin, and getField finds
		// only public fields.
		return Bukkit.getPluginManager().getPlugin("CityBuildSystem").getClass().getField(field).get(null);
	}

	static void has(String output, String... lines) {
		for (String line : lines) {
			// The message is built lazily, only when the assertion fails.
			assertTrue(output.contains(line), () -> "missing \"" + line + "\" in:\n" + output);
		}
	}

	static void hasNot(String output, String text) {
		assertFalse(output.contains(text), () -> "unexpected \"" + text + "\" in:\n" + output);
	}
}
