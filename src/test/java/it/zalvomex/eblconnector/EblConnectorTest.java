package it.zalvomex.eblconnector;

import it.zalvomex.eblconnector.packet.clientbound.ListModsRequest;
import it.zalvomex.eblconnector.packet.handler.PacketHandlers;
import it.zalvomex.eblconnector.packet.serverbound.ListModsResponse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class EblConnectorTest {

    @TempDir
    Path gameDir;

    // Starts the mod in gameDir and hands the payload to its receiver; gives each reply as "channel hex".
    private List<String> send(String payload) throws Exception {
        Files.createDirectories(gameDir.resolve("mods"));
        Files.writeString(gameDir.resolve("mods/b.jar"), "hello");
        Files.writeString(gameDir.resolve("mods/a.jar"), "world");
        Files.writeString(gameDir.resolve("mods/a.txt"), "not a jar");
        String startDir = System.getProperty("user.dir");
        System.setProperty("user.dir", gameDir.toString());
        List<String> replies = new ArrayList<>();
        try {
            new EblConnector().onInitializeClient();
            class_2540 buf = new class_2540(Unpooled.wrappedBuffer(HexFormat.of().parseHex(payload)));
            ClientPlayNetworking.receivers.get(new class_2960("ebl", "connector"))
                    .receive(null, null, buf, (channel, reply) -> replies.add(channel + " " + hex(reply)));
        } finally {
            System.setProperty("user.dir", startDir);
        }
        return replies;
    }

    private static String hex(class_2540 buf) {
        byte[] bytes = new byte[buf.readableBytes()];
        for (int i = 0; i < bytes.length; i++) bytes[i] = buf.readByte();
        return HexFormat.of().formatHex(bytes);
    }

    private static String hashField(String hash) {
        return "0040" + HexFormat.of().formatHex(hash.getBytes());
    }

    @Test
    void listModsRequestGetsTheJarHashesInFileNameOrder() throws Exception {
        assertEquals(List.of("ebl:connector 0100000002"
                + hashField("486ea46224d1bb4fb680f34f7c9ad96a8f24ec88be73ea8e5a6c65260e9cb8a7")
                + hashField("2cf24dba5fb0a30e26e83b2ac5b9e29e1b161e5c1fa7425e73043362938b9824")), send("01"));
    }

    @Test
    void onlyTheFirstOfSeveralPacketsGetsAReplyAndAnEmptyPayloadNone() throws Exception {
        assertEquals(1, send("010101").size());
        assertEquals(List.of(), send(""));
    }

    @Test
    void packetWithoutHandlerThrows() {
        assertThrows(UnsupportedOperationException.class, () -> PacketHandlers.handlePacket(new ListModsRequest() {}));
    }

    @Test
    void listModsResponseWritesCountThenEachHashWithTwoByteLength() {
        class_2540 buf = PacketByteBufs.create();
        new ListModsResponse(List.of("ab", "c")).encode(buf);
        assertEquals("00000002" + "0002" + "6162" + "0001" + "63", hex(buf));
    }

}
