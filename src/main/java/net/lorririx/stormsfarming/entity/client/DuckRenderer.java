/*
 * Draws ducks with DuckModel and one fixed texture, and scales babies to half size before the
 * usual mob rendering.
 */
package net.lorririx.stormsfarming.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.lorririx.stormsfarming.entity.custom.DuckEntity;

public class DuckRenderer extends MobRenderer<DuckEntity, DuckModel<DuckEntity>> {
    /**
     * This points to textures/entity/duck.png in the stormsfarming namespace.
     */
    private static final ResourceLocation DUCK_TEXTURE = new ResourceLocation("stormsfarming", "textures/entity/duck.png");

    public DuckRenderer(EntityRendererProvider.Context pContext) {
        // The model is baked from DUCK_LAYER, so that layer must be registered with
        // DuckModel.createBodyLayer. 0.3f is the shadow radius, for a mob 0.4 wide.
        super(pContext, new DuckModel<>(pContext.m_174023_(ModModelLayers.DUCK_LAYER)), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(DuckEntity pEntity) {
        return DUCK_TEXTURE;
    }

    @Override
    public void m_7392_(DuckEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Scaling all three axes by 0.5 before the super call makes the following model draw of a
        // baby duck half size.
        if(pEntity.m_6162_()){
            pMatrixStack.m_85841_(0.5F,0.5F,0.5F);
        }

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
