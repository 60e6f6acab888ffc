/*
 * Holds shared FoodProperties constants, each built by one builder chain that sets an int value
 * and a float value and ends in m_38767_. Some entries add an effect through a supplier with a
 * chance, and the six meat-named entries also call m_38757_. Because each effect comes from a
 * supplier, ModEffects.COMFORT is looked up only when an effect instance is requested, not when
 * this class loads.
 */
package net.lorririx.stormsfarming.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.lorririx.stormsfarming.effect.ModEffects;

public class ModFoods {

    /**
     * The effect lasts 200 with a 0.1 chance; the supplier creates a new MobEffectInstance on each
     * call instead of sharing one.
     */
    public static final FoodProperties RAW_PATTY =
            new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19612_, 200), 0.1f)
                    .m_38757_().m_38767_();

    public static final FoodProperties COOKED_PATTY =
            new FoodProperties.Builder().m_38760_(6).m_38758_(0.72f)
                    .m_38757_().m_38767_();

    /**
     * Uses the same effect as RAW_PATTY, but with a duration of 200*3 = 600 and a chance of 0.3,
     * three times higher.
     */
    public static final FoodProperties RAW_DUCK =
            new FoodProperties.Builder().m_38760_(2).m_38758_(0.12f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19612_, 200*3), 0.3f)
                    .m_38757_().m_38767_();

    public static final FoodProperties COOKED_DUCK =
            new FoodProperties.Builder().m_38760_(4).m_38758_(0.4f)
                    .m_38757_().m_38767_();

    public static final FoodProperties SAUSAGE =
            new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f)
                    .m_38757_().m_38767_();

    public static final FoodProperties HOT_DOG =
            new FoodProperties.Builder().m_38760_(8).m_38758_(0.7f)
                    .m_38757_().m_38767_();

    /**
     * Both values are zero and no effect is attached.
     */
    public static final FoodProperties MILK =
            new FoodProperties.Builder().m_38760_(0).m_38758_(0.0f)
                    .m_38767_();

    public static final FoodProperties JUICE =
            new FoodProperties.Builder().m_38760_(6).m_38758_(0.3f)
                    .m_38767_();

    public static final FoodProperties CHEESE =
            new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f)
                    .m_38767_();

    public static final FoodProperties BREAD =
            new FoodProperties.Builder().m_38760_(2).m_38758_(0.3f)
                    .m_38767_();

    public static final FoodProperties FRIES =
            new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f)
                    .m_38767_();

    public static final FoodProperties FRIED_FRIES =
            new FoodProperties.Builder().m_38760_(4).m_38758_(0.4f)
                    .m_38767_();

    public static final FoodProperties BURGER =
            new FoodProperties.Builder().m_38760_(7).m_38758_(0.7f)
                    .m_38767_();

    public static final FoodProperties PIE =
            new FoodProperties.Builder().m_38760_(8).m_38758_(0.3f)
                    .m_38767_();

    public static final FoodProperties CHOCOLATE =
            new FoodProperties.Builder().m_38760_(3).m_38758_(0.1f)
                    .m_38767_();

    /**
     * The float value of 1.3 is the highest in this class, and COMFORT is given for 600 with a
     * chance of 1f.
     */
    public static final FoodProperties BURGER_MEAL =
            new FoodProperties.Builder().m_38760_(9).m_38758_(1.3f)
                    .effect(() -> new MobEffectInstance(ModEffects.COMFORT.get(), 200*3), 1f)
                    .m_38767_();

    /**
     * Both pizza slices give COMFORT for 200 at a chance of 1.0; they differ only in their values,
     * 1/0.1 versus 2/0.2.
     */
    public static final FoodProperties CHEESE_PIZZA_SLICE =
            new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f)
                    .effect(() -> new MobEffectInstance(ModEffects.COMFORT.get(), 200), 1.0f)
                    .m_38767_();

    public static final FoodProperties PEPPERONI_PIZZA_SLICE =
            new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f)
                    .effect(() -> new MobEffectInstance(ModEffects.COMFORT.get(), 200), 1.0f)
                    .m_38767_();

    /**
     * STRAWBERRY, FRUIT, TOMATO and CABBAGE share the values 2 and 0.2f but stay separate
     * constants, so one can change without affecting the others.
     */
    public static final FoodProperties STRAWBERRY =
            new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f)
                    .m_38767_();

    public static final FoodProperties FRUIT =
            new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f)
                    .m_38767_();

    public static final FoodProperties TOMATO =
            new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f)
                    .m_38767_();

    public static final FoodProperties CABBAGE =
            new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f)
                    .m_38767_();

    /**
     * The only entry using f_19605_, with a duration of 100 and a 0.5 chance.
     */
    public static final FoodProperties TOMATO_SAUCE =
            new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 100), 0.5f)
                    .m_38767_();


}
