/*
 * Holds the model layer key used to bake the duck model: stormsfarming:duck_layer, layer "main".
 */
package net.lorririx.stormsfarming.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation DUCK_LAYER = new ModelLayerLocation(
            new ResourceLocation("stormsfarming", "duck_layer"), "main");
}
