/*
 * Subscribes to the Forge game event bus on the physical client only; it declares no handlers.
 */
package net.lorririx.stormsfarming.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "stormsfarming", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ModClientEvents {
}
