package net.lorririx.stormsfarming.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ComfortEffect extends MobEffect {

    public ComfortEffect(MobEffectCategory beneficial, int color) {
        super(MobEffectCategory.BENEFICIAL, 0);
    }

    /**
     * Heals 1 health per call whatever the amplifier. It only heals when neither skip condition
     * holds and health is below maximum.
     */
    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // No healing while the entity has this blocking effect
        if (pLivingEntity.m_21023_(MobEffects.f_19614_)) {
            // Do nothing
        } else {
            // Check if the entity is a player and has saturation greater than 0
            if (pLivingEntity instanceof Player player && player.m_36324_().m_38722_() > 0) {
                // Do nothing
            } else {
                // Do the regeneration
                if (pLivingEntity.m_21223_() < pLivingEntity.m_21233_()) {
                    pLivingEntity.m_5634_(1.0F);
                }
            }
        }
    }

    /**
     * A remaining duration of 240 fires at 240, 160 and 80. The amplifier does not change the
     * rate.
     */
    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // Controls how often the effect is applied: once every 80 ticks
        return pDuration % 80 == 0;
    }
}
