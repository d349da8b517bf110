package it.zalvomex.eblconnector.packet.handler;

import it.zalvomex.eblconnector.packet.clientbound.ClientboundPacket;
import it.zalvomex.eblconnector.packet.clientbound.ListModsRequest;
import it.zalvomex.eblconnector.packet.serverbound.ServerboundPacket;

import java.util.Map;

public interface PacketHandlers {

    Map<Class<? extends ClientboundPacket>, ? extends PacketHandler<? extends ClientboundPacket, ? extends ServerboundPacket>> handlers = Map.of(
            ListModsRequest.class, new ListModRequestHandler()
    );

    static <R extends ClientboundPacket, S extends ServerboundPacket> S handlePacket(R packet) {
        // Matched by exact runtime class, so a subclass of a registered packet finds no handler;
        // the cast is unchecked, so the map's pairing decides the types.
        PacketHandler<R, S> handler = (PacketHandler<R, S>) handlers.get(packet.getClass());
        if (handler == null) throw new UnsupportedOperationException("Ho handler found for class " + packet.getClass().getName());
        return handler.handle(packet);
    }

}
