/*
 * Turns one decoded incoming packet of type R into the outgoing packet of type S sent back as the
 * reply.
 */
package it.zalvomex.eblconnector.packet.handler;

import it.zalvomex.eblconnector.packet.clientbound.ClientboundPacket;
import it.zalvomex.eblconnector.packet.serverbound.ServerboundPacket;

public interface PacketHandler<R extends ClientboundPacket, S extends ServerboundPacket> {

    S handle(R request);

}
