/*
 * Marks packets sent to the server and maps each id byte to its outgoing packet class.
 */
package it.zalvomex.eblconnector.packet.serverbound;

import it.zalvomex.eblconnector.packet.Packet;

import java.util.Map;

public interface ServerboundPacket extends Packet {

    // id - outgoing packet class
    Map<Byte, Class<? extends ServerboundPacket>> packets = Map.of(
            (byte) 0x01, ListModsResponse.class
    );

}
