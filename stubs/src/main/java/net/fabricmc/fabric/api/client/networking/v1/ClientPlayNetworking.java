// Stand-in for Fabric API's client play networking: keeps a receiver per channel.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class ClientPlayNetworking {

    public static final Map<class_2960, PlayChannelHandler> receivers = new HashMap<>();

    public static void registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        // Overwrites an earlier receiver; Fabric API instead keeps it and returns false.
        receivers.put(channel, handler);
    }

    public interface PlayChannelHandler {

        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);

    }

}
