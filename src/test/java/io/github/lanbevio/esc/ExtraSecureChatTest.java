/*
 * Drives the mod's /msg replacement through the stub server, with each test setting
 * ExtraSecureChat.convertAll and sending one whisper of "hi" through msg. Each test then compares
 * every line the stubs recorded in server.shown: "Name (signed): ..." is a chat message delivered
 * to a player, and a plain "Name: ..." is a system line. Starting the server before each test runs
 * the mod's initializer and binds the mixin's method_13462, which server.msg invokes. The config
 * test points ESCConfig.file at a temporary folder to check the default it writes, a later read of
 * that file, and the failure when the folder is missing.
 */
package io.github.lanbevio.esc;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExtraSecureChatTest {
    final MinecraftServer server = new MinecraftServer();
    final class_3222 alice = new class_3222(server, "Alice");
    final class_3222 bob = new class_3222(server, "Bob");

    @BeforeEach
    void start() throws Exception {
        server.start();
    }

    // /msg "hi" from the sender (null: the console), giving the lines shown
    String msg(class_3222 sender, boolean fullyFiltered, class_3222... targets) throws Exception {
        server.shown.clear();
        // The mixin must return the number of targets even when the whisper is refused or
        // filtered, so the self-message test still expects 2.
        assertEquals(targets.length, server.msg(new class_2168(server, sender), Arrays.asList(targets), new class_7471("hi", fullyFiltered)));
        return String.join("\n", server.shown);
    }

    @Test
    void firstStartWritesTheSettingLaterStartsReadItAndAFileThatCannotBeCreatedThrows(@TempDir Path dir) throws IOException {
        var loaderFile = ESCConfig.file;
        ESCConfig.file = dir.resolve("extra_secure_chat.txt").toFile();
        assertFalse(ESCConfig.get());
        // The first get finds no file, writes one ending in the default false setting and returns
        // that default.
        assertTrue(Files.readString(ESCConfig.file.toPath()).endsWith("\nconvert_all_whispers=false\n"));
        Files.writeString(ESCConfig.file.toPath(), "convert_all_whispers=true");
        assertTrue(ESCConfig.get());

        ESCConfig.file = dir.resolve("missing/extra_secure_chat.txt").toFile();
        // The RuntimeException carries the IOException as its first suppressed exception, not as
        // its cause.
        assertInstanceOf(IOException.class, assertThrows(RuntimeException.class, ESCConfig::get).getSuppressed()[0]);
        // Restores the loader's file so that later tests do not read from the temporary folder.
        ESCConfig.file = loaderFile;
    }

    @Test
    void whisperReachesEachTargetAndEchoesTheSenderNamingIt() throws Exception {
        ExtraSecureChat.convertAll = false;
        assertEquals("""
                Alice (signed): commands.message.display.outgoing[Bob, hi]
                Bob (signed): commands.message.display.incoming[Alice, hi]
                Alice (signed): commands.message.display.outgoing[Carol, hi]
                Carol (signed): commands.message.display.incoming[Alice, hi]""", msg(alice, false, bob, new class_3222(server, "Carol")));
        // With the text fully filtered, Bob gets nothing because the stub player drops it when the
        // mask is on, and Alice gets the chat.filtered_full notice as a system line after her
        // echo.
        assertEquals("""
                Alice (signed): commands.message.display.outgoing[Bob, hi]
                Alice: chat.filtered_full""", msg(alice, true, bob));
    }

    @Test
    void whisperToOneselfIsRefusedAndShownToNobody() throws Exception {
        ExtraSecureChat.convertAll = false;
        // Naming herself among the targets stops the whole whisper, so Bob is not reached either.
        assertEquals("Alice: Cannot message self!", msg(alice, false, alice, bob));
    }

    @Test
    void convertedWhisperGoesOutAsSystemLines() throws Exception {
        ExtraSecureChat.convertAll = true;
        assertEquals("""
                Alice: commands.message.display.outgoing[Bob, hi]
                Bob: commands.message.display.incoming[Alice, hi]""", msg(alice, false, bob));
        // The console's echo is the bare text, and Bob sees Server as the sender name.
        assertEquals("""
                Server: hi
                Bob: commands.message.display.incoming[Server, hi]""", msg(null, false, bob));
    }
}
