// Stand-in for Minecraft's packet buffer: hands each call on to a netty ByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

/**
 * Wraps a ByteBuf and offers few calls; Minecraft's buffer itself extends ByteBuf.
 */
public class class_2540 {

    private final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    public int readableBytes() {
        return parent.readableBytes();
    }

    public byte readByte() {
        return parent.readByte();
    }

    public int readInt() {
        return parent.readInt();
    }

    public int readUnsignedShort() {
        return parent.readUnsignedShort();
    }

    public void readBytes(byte[] bytes) {
        parent.readBytes(bytes);
    }

    public void writeByte(int value) {
        parent.writeByte(value);
    }

    public void writeShort(int value) {
        parent.writeShort(value);
    }

    public void writeInt(int value) {
        parent.writeInt(value);
    }

    public void writeBytes(byte[] bytes) {
        parent.writeBytes(bytes);
    }

}
