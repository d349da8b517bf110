// Stand-in for the game and the Fabric loader: loads the mod, then hands it the server's lines (README).
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Scanner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2899;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_635;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class StandInHost {

    public static void main(String[] args) throws Exception {
        JsonObject mod = read("fabric.mod.json");
        List<Method> injectors = new ArrayList<>();
        for (JsonElement configName : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(configName.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("client")) {
                for (Method method : Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                    Inject inject = method.getAnnotation(Inject.class);
                    // Keeps only injectors aimed at onQueryRequest; Mixin applies every injector
                    // of a listed mixin.
                    if (inject != null && List.of(inject.method()).contains("onQueryRequest")) {
                        method.setAccessible(true);
                        injectors.add(method);
                    }
                }
            }
        }
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split("[ :]");
            if (words[0].equals("query")) {
                class_2899 packet = new class_2899(Integer.parseInt(words[1]), new class_2960(words[2], words[3]));
                new class_635().onQueryRequest(packet);
                // Each injector runs after the target returns, on a new instance of its mixin
                // class; Mixin instead weaves the handler into the target at the point its @At
                // names.
                for (Method injector : injectors) injector.invoke(injector.getDeclaringClass().getConstructor().newInstance(), packet, new CallbackInfo("onQueryRequest", false));
                continue;
            }
            class_2540 buf = new class_2540(Unpooled.wrappedBuffer(HexFormat.of().parseHex(words.length > 2 ? words[2] : "")));
            ClientPlayNetworking.receivers.get(new class_2960(words[0], words[1])).receive(new class_310(), new class_634(), buf, (channel, reply) -> {
                byte[] bytes = new byte[reply.readableBytes()];
                reply.readBytes(bytes);
                System.out.println("reply " + channel + " " + HexFormat.of().formatHex(bytes));
            });
        }
    }

    private static JsonObject read(String resource) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(StandInHost.class.getClassLoader().getResourceAsStream(resource))).getAsJsonObject();
    }

}
