/*
 * Handles a payload on the connector channel by reading packets back to back, each a one-byte id
 * followed by its own fields. Each one is built through its no-argument constructor from the class
 * that the clientbound id table gives for its id, and is then decoded. Only the first packet goes
 * to the handler table. Its reply is written as the reply's id byte plus its encoded fields and
 * sent back on the same channel.
 */
package it.zalvomex.eblconnector.handler;

import it.zalvomex.eblconnector.EblConnector;
import it.zalvomex.eblconnector.packet.clientbound.ClientboundPacket;
import it.zalvomex.eblconnector.packet.handler.PacketHandlers;
import it.zalvomex.eblconnector.packet.serverbound.ServerboundPacket;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class ConnectorHandler implements ClientPlayNetworking.PlayChannelHandler {

    @Override
    public void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        System.out.println("ARRIVATO DIO BOIA");
        List<ClientboundPacket> packets = new ArrayList<>();
        // The loop ends only when the buffer is drained, so each decode must consume exactly its
        // own packet's bytes.
        while (buf.readableBytes() > 0) {
            byte packetId = buf.readByte();
            ClientboundPacket packet = null;
            try {
                packet = ClientboundPacket.packets.get(packetId)
                        .getConstructor()
                        .newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            packet.decode(buf);
            packets.add(packet);
        }
        // An empty payload gets no reply.
        if (packets.isEmpty()) return;
        ServerboundPacket res = PacketHandlers.handlePacket(packets.get(0));
        class_2540 resBuf = PacketByteBufs.create();
        resBuf.writeByte(res.getId());
        res.encode(resBuf);
        responseSender.sendPacket(EblConnector.getInstance().getChannelIdentifier(), resBuf);
    }

}
