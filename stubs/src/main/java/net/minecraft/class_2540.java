// Stand-in for Minecraft's packet buffer: hands each call on to a netty ByteBuf.
package net.minecraft;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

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

    // A string: a VarInt byte length, then that many UTF-8 bytes.
    public String method_19772() {
        int length = 0;
        for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) {
            b = parent.readByte();
            length |= (b & 0x7F) << shift;
        }
        return parent.readCharSequence(length, StandardCharsets.UTF_8).toString();
    }

}
