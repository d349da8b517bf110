/*
 * Reply with id 0x01 that carries a list of mod hash strings. It is written as an int count, then
 * each string's bytes, each preceded by a two-byte length. Decode reads the same layout back into
 * a new list.
 */
package it.zalvomex.eblconnector.packet.serverbound;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2540;

public class ListModsResponse implements ServerboundPacket {

    private List<String> modHashes;

    public List<String> getModHashes() {
        return modHashes;
    }

    public ListModsResponse(List<String> modHashes) {
        this.modHashes = modHashes;
    }

    @Override
    public byte getId() {
        return 0x1;
    }

    @Override
    public void encode(class_2540 buf) {
        buf.writeInt(modHashes.size());
        for (String modHash : modHashes) {
            // getBytes and decode's new String both use the platform default charset, so both ends
            // must share it.
            byte[] modHashBytes = modHash.getBytes();
            // Written as a short but read back unsigned, so lengths from 0 to 65535 round-trip,
            // such as 300 coming back as 300.
            buf.writeShort(modHashBytes.length);
            buf.writeBytes(modHashBytes);
        }
    }

    @Override
    public void decode(class_2540 buf) {
        // Decode replaces any existing list rather than appending to it.
        modHashes = new ArrayList<>();
        int size = buf.readInt();
        for (int i = 0; i < size; i++) {
            byte[] modHashBytes = new byte[buf.readUnsignedShort()];
            buf.readBytes(modHashBytes);
            modHashes.add(new String(modHashBytes));
        }
    }

}
