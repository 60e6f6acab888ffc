/*
 * Holds shared food values for the mod's edible items, each built once as a constant and reused by
 * every item that refers to it. The saturation gained is nutrition times the modifier times two,
 * so COOKED_PATTY restores 6 hunger and 6 × 0.72 × 2 = 8.64 saturation.
 */
package net.lorririx.stormsfarming.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoodProperties {
    /**
     * Hunger lasts 200 ticks (10 seconds) and is applied on only 10% of bites.
     */
    public static final FoodProperties RAW_PATTY = new FoodProperties.Builder().nutrition(2).saturationModifier(0.2f)
            .effect(new MobEffectInstance(MobEffects.HUNGER, 200), 0.1f).build();
    public static final FoodProperties COOKED_PATTY = new FoodProperties.Builder().nutrition(6).saturationModifier(0.72f)
            .build();

    /**
     * Shared by any plain vegetable or fruit that uses it.
     */
    public static final FoodProperties VEG = new FoodProperties.Builder().nutrition(2).saturationModifier(0.2f)
            .build();


    public static final FoodProperties SAUSAGE = new FoodProperties.Builder().nutrition(3).saturationModifier(0.3f)
            .build();

    public static final FoodProperties HOT_DOG = new FoodProperties.Builder().nutrition(8).saturationModifier(0.7f)
            .build();

    /**
     * Restores nothing on its own.
     */
    public static final FoodProperties MILK = new FoodProperties.Builder().nutrition(0).saturationModifier(0.0f)
            .build();

    public static final FoodProperties CHEESE = new FoodProperties.Builder().nutrition(1).saturationModifier(0.1f)
            .build();

    public static final FoodProperties BREAD = new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f)
            .build();

    public static final FoodProperties FRIES = new FoodProperties.Builder().nutrition(2).saturationModifier(0.2f)
            .build();

    public static final FoodProperties FRIED_FRIES = new FoodProperties.Builder().nutrition(4).saturationModifier(0.4f)
            .build();

    public static final FoodProperties BURGER = new FoodProperties.Builder().nutrition(7).saturationModifier(0.7f)
            .build();

    /**
     * One value shared by every pie.
     */
    public static final FoodProperties PIE = new FoodProperties.Builder().nutrition(8).saturationModifier(0.3f)
            .build();

    /**
     * Saturation for 100 ticks is applied on every bite, since the chance is 1.
     */
    public static final FoodProperties BURGER_MEAL = new FoodProperties.Builder().nutrition(9).saturationModifier(1.3f)
            .effect(new MobEffectInstance(MobEffects.SATURATION, 100), 1f).build();

    public static final FoodProperties CHEESE_PIZZA_SLICE = new FoodProperties.Builder().nutrition(1).saturationModifier(0.1f)
            .effect(new MobEffectInstance(MobEffects.SATURATION, 100), 1f).build();

    public static final FoodProperties PEPPERONI_PIZZA_SLICE = new FoodProperties.Builder().nutrition(2).saturationModifier(0.2f)
            .effect(new MobEffectInstance(MobEffects.SATURATION, 100), 1f).build();

    /**
     * Nausea for 100 ticks (5 seconds) is applied every time the sauce is eaten.
     */
    public static final FoodProperties TOMATO_SAUCE = new FoodProperties.Builder().nutrition(2).saturationModifier(0.2f)
            .effect(new MobEffectInstance(MobEffects.CONFUSION, 100), 1f).build();

    /**
     * Shared by every juice item that refers to it.
     */
    public static final FoodProperties JUICE = new FoodProperties.Builder().nutrition(6).saturationModifier(0.3f)
            .build();

}
