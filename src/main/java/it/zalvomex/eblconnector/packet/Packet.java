/*
 * Contract for a channel packet: a one-byte id plus matching binary encode and decode.
 */
package it.zalvomex.eblconnector.packet;

import net.minecraft.class_2540;

public interface Packet {

    byte getId();

    void encode(class_2540 buf);

    void decode(class_2540 buf);

}
