package solnetro.onelife;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.Main;

/**
 * Starts the stand-in server with the mod, as its console does, once per test class (each runs
 * in a JVM of its own), and runs console lines, returning what they printed.
 */
abstract class ServerTest {
    static final Path CONFIG = Path.of("config");

    /** Clears config/ and writes the given files into it before the start. */
    static void start(String... nameAndContent) throws IOException {
        Files.createDirectories(CONFIG);
        try (var files = Files.list(CONFIG)) {
            for (Path file : files.toList()) Files.delete(file);
        }
        for (int i = 0; i < nameAndContent.length; i += 2) Files.writeString(CONFIG.resolve(nameAndContent[i]), nameAndContent[i + 1]);
        Main.start();
    }

    static String run(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) Main.run(line);
        } finally {
            System.setOut(console);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }
}
