// Stand-in for the game with the Fabric loader: loads the mod from its fabric.mod.json, then hands
// it the server's messages from standard input, a line each: "<channel> <hex>" is a payload.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.util.HexFormat;
import java.util.Scanner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class StandInHost {

    public static void main(String[] args) throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split("[ :]");
            class_2540 buf = new class_2540(Unpooled.wrappedBuffer(HexFormat.of().parseHex(words.length > 2 ? words[2] : "")));
            ClientPlayNetworking.receivers.get(new class_2960(words[0], words[1])).receive(new class_310(), new class_634(), buf, (channel, reply) -> {
                byte[] bytes = new byte[reply.readableBytes()];
                for (int i = 0; i < bytes.length; i++) bytes[i] = reply.readByte();
                System.out.println("reply " + channel + " " + HexFormat.of().formatHex(bytes));
            });
        }
    }

    private static JsonObject read(String resource) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(StandInHost.class.getClassLoader().getResourceAsStream(resource))).getAsJsonObject();
    }

}
