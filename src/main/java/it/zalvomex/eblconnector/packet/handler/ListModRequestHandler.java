/*
 * Hashes the jars in the game's mods folder to answer a mod-list request.
 */
package it.zalvomex.eblconnector.packet.handler;

import it.zalvomex.eblconnector.packet.clientbound.ListModsRequest;
import it.zalvomex.eblconnector.packet.serverbound.ListModsResponse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;

public class ListModRequestHandler implements PacketHandler<ListModsRequest, ListModsResponse> {

    // The lowercase hex SHA-256 of each jar directly in the mods folder, in file-name order.
    @Override
    public ListModsResponse handle(ListModsRequest request) {
        List<String> modHashes = new ArrayList<>();
        // The try closes the directory stream that Files.list holds open.
        try (Stream<Path> files = Files.list(FabricLoader.getInstance().getGameDir().resolve("mods"))) {
            // Sorting compares paths, so a.jar precedes b.jar; the regular-file check drops a
            // folder named like a jar.
            for (Path jar : files.filter(f -> f.toString().endsWith(".jar") && Files.isRegularFile(f)).sorted().toList()) {
                // A fresh digest per jar keeps earlier bytes out of the next hash.
                modHashes.add(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(jar))));
            }
        } catch (IOException | NoSuchAlgorithmException e) {
            // A missing mods folder or an unreadable jar fails the whole request rather than
            // giving a partial list.
            throw new RuntimeException(e);
        }
        return new ListModsResponse(modHashes);
    }

}
