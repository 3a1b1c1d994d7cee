/*
 * Mixin accessor whose generated setter writes Camera's detached field when a Camera instance is
 * cast to this interface.
 */
package net.talvito.aothelos.mixin;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Camera.class)
public interface CameraAccessor {
    @Accessor
    void setDetached(boolean detached);
}
