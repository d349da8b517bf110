/*
 * Injects at the end of onQueryRequest in the targeted handler and prints the query packet's id
 * and channel to standard output, changing no state.
 */
package it.zalvomex.eblconnector.mixin;

import net.minecraft.class_2899;
import net.minecraft.class_635;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_635.class)
public class ClientLoginNetworkHandlerMixin {

    @Inject(method = "onQueryRequest", at = @At("TAIL"))
    private void onQueryRequest(class_2899 packet, CallbackInfo ci) {
        System.out.println("ID QUERY: " + packet.method_12592());
        System.out.println("CHANNELLLLLL: " + packet.method_36176().toString());
    }

}
