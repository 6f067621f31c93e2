/*
 * Runs the plugin inside example.Server and checks what it prints. JUnit builds a new instance for
 * each test, so each test gets a fresh server over a new temporary plugins folder. The type method
 * plays lines as that server's single player and returns only the output those lines caused.
 */
package me.GalneZo.STeleport;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import example.Server;

class STeleportTest {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final Server server;
    final Path config;

    STeleportTest(@TempDir Path plugins) throws Exception {
        server = new Server(plugins.toFile(), new PrintStream(out, true, UTF_8));
        config = plugins.resolve("STeleport/config.yml");
    }

    String type(String... lines) {
        // Drops all earlier output, including the Enabled line printed at start-up.
        out.reset();
        for (String line : lines)
            server.type(line);
        return out.toString(UTF_8);
    }

    @Test
    void startWritesDefaultConfig() {
        assertTrue(Files.exists(config));
    }

    @Test
    void rtpTeleportsFromNearSpawnOnly() {
        assertEquals("§cNo permission.\n", type("/rtp"));
        // The "op" line prints nothing. c accepts 100.0 to 500.0, so 250.0 matches while 99.0 and
        // 501.0 do not. The y of 64.0 is the first air above ground that ends at 63.
        String to = type("op", "/rtp"), c = "([1-4]\\d\\d|500).0";
        assertTrue(to.matches("Teleported to \\(" + c + ", 64.0, " + c + "\\)\n§aTeleported! Distance from spawn: 0.0\n"), to);
        // Both landing coordinates are at least 100, so the player now stands over 141 blocks from
        // spawn.
        assertEquals("§cToo far from spawn.\n", type("/rtp"));
        server.player.teleport(new Location(Bukkit.getWorld("world_nether"), 0, 64, 0));
        assertEquals("§cToo far from spawn.\n", type("/rtp"));
    }

    @Test
    void versionShowsPluginYmlVersion() {
        assertEquals("§7SafeTeleport version: §c1.0\n§7SafeTeleport author: §cSampleDev\n", type("/rtp version"));
    }

    @Test
    void reloadReadsConfigAgain() throws Exception {
        assertEquals("§cNo permission.\n§cNo permission.\n", type("/rtp reload"));
        Files.writeString(config, Files.readString(config).replace("Reloaded", "Read again"));
        assertEquals("§aRead again.\n", type("op", "/rtp reload"));
    }
}
