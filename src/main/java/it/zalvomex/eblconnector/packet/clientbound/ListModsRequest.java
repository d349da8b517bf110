/*
 * Request with id 0x01 and no fields, so its body is empty and both encode and decode touch
 * nothing.
 */
package it.zalvomex.eblconnector.packet.clientbound;

import net.minecraft.class_2540;

public class ListModsRequest implements ClientboundPacket {
    @Override
    public byte getId() {
        return 0x1;
    }

    @Override
    public void encode(class_2540 buf) {}

    @Override
    public void decode(class_2540 buf) {}
}
