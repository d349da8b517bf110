/*
 * Marks packets read from the server and maps each wire id byte to the class instantiated for it.
 */
package it.zalvomex.eblconnector.packet.clientbound;

import it.zalvomex.eblconnector.packet.Packet;

import java.util.Map;

public interface ClientboundPacket extends Packet {

    // id - incoming packet class
    Map<Byte, Class<? extends ClientboundPacket>> packets = Map.of(
            (byte) 0x01, ListModsRequest.class
    );

}
