/*
 * Runs the mod through StandInHost against a temporary game directory and checks what it prints:
 * the mod-list reply byte for byte, one reply for a line of several packets, an error for a
 * request type with no handler, and the lines a login query logs.
 */
package it.zalvomex.eblconnector;

import it.zalvomex.eblconnector.packet.clientbound.ListModsRequest;
import it.zalvomex.eblconnector.packet.handler.PacketHandlers;
import it.zalvomex.eblconnector.packet.serverbound.ListModsResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HexFormat;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.loader.StandInHost;
import net.minecraft.class_2540;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class EblConnectorTest {

    @TempDir
    Path gameDir;

    // Runs the stand-in host in gameDir on the server's lines; gives what it prints.
    private String run(String lines) throws Exception {
        Files.createDirectories(gameDir.resolve("mods"));
        // b.jar is written before a.jar, so a hash order with a.jar first shows sorting by name,
        // not by creation.
        Files.writeString(gameDir.resolve("mods/b.jar"), "hello");
        Files.writeString(gameDir.resolve("mods/a.jar"), "world");
        // A non-jar file that must be left out of the hash list.
        Files.writeString(gameDir.resolve("mods/a.txt"), "not a jar");
        String startDir = System.getProperty("user.dir");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // FabricLoader.getGameDir reads user.dir, so the handler lists gameDir/mods; the old value
        // is put back in finally.
        System.setProperty("user.dir", gameDir.toString());
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed));
        try {
            StandInHost.main(new String[0]);
        } finally {
            System.setOut(out);
            System.setProperty("user.dir", startDir);
        }
        return printed.toString();
    }

    // The reply's field for one hash: a two-byte length, then its bytes.
    private static String field(String hash) {
        // 0040 is 64, the length of a hex SHA-256 string, as an unsigned short.
        return "0040" + HexFormat.of().formatHex(hash.getBytes());
    }

    @Test
    void listModsRequestGetsTheJarHashesInFileNameOrder() throws Exception {
        // After 01 and 00000002 come a.jar's hash, then b.jar's, as the two fields.
        assertEquals("ARRIVATO DIO BOIA\nreply ebl:connector 0100000002"
                + field("486ea46224d1bb4fb680f34f7c9ad96a8f24ec88be73ea8e5a6c65260e9cb8a7")
                + field("2cf24dba5fb0a30e26e83b2ac5b9e29e1b161e5c1fa7425e73043362938b9824") + "\n", run("ebl:connector 01\n"));
        class_2540 buf = PacketByteBufs.create();
        ListModsResponse response = new ListModsResponse(List.of("ab", "c"));
        response.encode(buf);
        response.decode(buf);
        assertEquals(List.of("ab", "c"), response.getModHashes());
    }

    @Test
    void onlyTheFirstOfSeveralPacketsGetsAReplyAndAnEmptyPayloadNone() throws Exception {
        assertEquals(1, run("ebl:connector 010101\nebl:connector\n").lines().filter(line -> line.startsWith("reply")).count());
    }

    @Test
    void packetWithoutHandlerThrows() {
        // The anonymous subclass is not ListModsRequest itself, and handlePacket must throw for
        // it.
        assertThrows(UnsupportedOperationException.class, () -> PacketHandlers.handlePacket(new ListModsRequest() {}));
    }

    @Test
    void loginQueryIsLoggedAfterItsHandling() throws Exception {
        // The host splits this into query, 7, ebl and connector; class_635's target is empty, so
        // both lines come from the mixin.
        assertEquals("ID QUERY: 7\nCHANNELLLLLL: ebl:connector\n", run("query 7 ebl:connector\n"));
    }

}
