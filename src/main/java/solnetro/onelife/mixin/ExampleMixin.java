/*
 * Injects an empty handler at the head of a MinecraftServer method, so the mixin applies but
 * changes nothing.
 */
package solnetro.onelife.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
    /**
     * Runs before the target method's body and returns normally, so the method continues as usual.
     */
    @Inject(
        at = @At("HEAD"), 
        method = "method_3735"
    )
    private void init(CallbackInfo info) {
    }
}
