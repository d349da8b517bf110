/*
 * Fabric client entry point that stores itself as the shared instance on start and registers a
 * handler for play payloads on the ebl:connector channel, which the handler reads back when
 * replying.
 */
package it.zalvomex.eblconnector;

import it.zalvomex.eblconnector.handler.ConnectorHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;

public class EblConnector implements ClientModInitializer {

    private static EblConnector instance;
    private final class_2960 channelIdentifier = new class_2960("ebl", "connector");

    /**
     * Returns null until onInitializeClient has run.
     */
    public static EblConnector getInstance() {
        return instance;
    }

    public class_2960 getChannelIdentifier() {
        return channelIdentifier;
    }

    @Override
    public void onInitializeClient() {
        instance = this;
        ClientPlayNetworking.registerGlobalReceiver(channelIdentifier, new ConnectorHandler());
    }

}
