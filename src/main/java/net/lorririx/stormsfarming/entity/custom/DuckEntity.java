/*
 * Defines a breedable animal that lays DUCK_EGG items on a random countdown, can carry a
 * passenger, and keeps flap and idle-animation counters. The constructor and m_8107_ seed eggTime
 * with the same formula. m_7378_ and m_7380_ persist eggTime with the jockey flag, so a reload
 * resumes the countdown. m_8107_ advances the flap values on every call and drops an egg when the
 * countdown runs out, while m_8119_ drives the idle animation only where m_9236_().m_5776_() is
 * true.
 */
package net.lorririx.stormsfarming.entity.custom;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.lorririx.stormsfarming.entity.ModEntities;
import net.lorririx.stormsfarming.item.ModItems;

public class DuckEntity extends Animal
{

    /**
     * Six Items constants. TemptGoal and m_6898_ both read this one Ingredient, so editing it
     * changes luring and accepted food together.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42404_, Items.f_42578_, Items.f_42577_,Items.f_42733_, Items.f_271133_, Items.f_276594_);
    public float flap;
    public float flapSpeed;
    /**
     * oFlapSpeed and oFlap receive the previous flapSpeed and flap at the start of each m_8107_
     * call, before the new values are computed.
     */
    public float oFlapSpeed;
    public float oFlap;
    /**
     * Multiplier for the per-call flap increase; at its initial 1.0, flap grows by 2.0 on each
     * m_8107_ call.
     */
    public float flapping = 1.0F;
    /**
     * Threshold compared with f_146794_ in m_142039_ and moved forward by m_142043_.
     */
    private float nextFlap = 1.0F;
    /**
     * Countdown to the next egg; it is decremented only inside m_8107_'s guarded condition.
     */
    public int eggTime;
    public boolean isChickenJockey;

    //animations
    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Calls left before setupAnimationStates restarts idleAnimationState; starting at 0 makes the
     * first call start it at once.
     */
    private int idleAnimationTimeout = 0;

    public DuckEntity(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Same formula as the reset in m_8107_: 6000 plus a random draw with bound 6000.
        this.eggTime = this.f_19796_.m_188503_(6000) + 6000;
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
    }

    /**
     * Registers eight goals numbered 0 to 7, from FloatGoal to RandomLookAroundGoal; the number
     * passed with each goal sets its place, and TemptGoal reuses FOOD_ITEMS.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.4));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0, FOOD_ITEMS, false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.1));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(6,new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Scales f_20378_ by 0.85 when m_6162_ is true and by 0.92 otherwise; a value of 0.7 gives
        // 0.595 or 0.644.
        return this.m_6162_() ? pSize.f_20378_ * 0.85F : pSize.f_20378_ * 0.92F;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0)
                .m_22268_(Attributes.f_22279_, 0.25);
    }


    @Override
    public void m_8119_() {
        super.m_8119_();
        // Animation bookkeeping runs only where m_5776_ is true, and only after the superclass
        // update.
        if(this.m_9236_().m_5776_()) {
            setupAnimationStates();
        }
    }

    private void setupAnimationStates() {
        // At zero or below, re-arms the timeout to 80 plus a random draw with bound 40 and starts
        // the state at f_19797_; otherwise it counts down, so the animation restarts once per
        // cycle rather than on every call.
        if(this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    @Override
    protected void m_267689_(float pPartialTick) {
        float f;
        // Only the STANDING pose feeds a value: a pPartialTick of 0.1 gives 0.6, while 0.5 gives
        // 3.0, which Math.min caps to 1.0; other poses pass 0.0.
        if (this.m_20089_() == Pose.STANDING) {
            f = Math.min(pPartialTick * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }

        this.f_267362_.m_267566_(f, 0.2F);
    }

    public void m_8107_()
    {
        super.m_8107_();
        // The old values must be saved before flapSpeed and flap change, so that both the old and
        // the new values stay available.
        this.oFlap = this.flap;
        this.oFlapSpeed = this.flapSpeed;
        // The step is -0.3 when m_20096_ is true and +1.2 otherwise; from 0.5 that gives 0.2 or
        // 1.7 before the 0.0 and 1.0 bounds are applied on the next line.
        this.flapSpeed += (this.m_20096_() ? -1.0F : 4.0F) * 0.3F;
        this.flapSpeed = Mth.m_14036_(this.flapSpeed, 0.0F, 1.0F);

        this.flap += this.flapping * 2.0F;
        // Because && short-circuits, eggTime counts down only when the side check, m_6084_, not
        // m_6162_ and not jockey all hold; otherwise the countdown stays frozen.
        if (!this.m_9236_().f_46443_ && this.m_6084_() && !this.m_6162_() && !this.isChickenJockey() && --this.eggTime <= 0)
        {
            // The last value is 1.0 plus 0.2 times the difference of two random draws; draws of
            // 0.7 and 0.2 give 1.1.
            this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
            this.m_19998_(ModItems.DUCK_EGG.get());
            this.m_146850_(GameEvent.f_157810_);
            this.eggTime = this.f_19796_.m_188503_(6000) + 6000;
        }

    }

    protected boolean m_142039_()
    {
        // Works with m_142043_: once nextFlap has been moved ahead, this stays false until
        // f_146794_ passes it.
        return this.f_146794_ > this.nextFlap;
    }

    protected void m_142043_() {

        // Puts the threshold flapSpeed/2 ahead; with f_146794_ at 10 and flapSpeed 1.0, nextFlap
        // becomes 10.5, while a flapSpeed of 0 lets any further increase pass it.
        this.nextFlap = this.f_146794_ + this.flapSpeed / 2.0F;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11750_;
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_11753_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11751_;
    }

    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(SoundEvents.f_11754_, 0.15F, 1.0F);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // pOtherParent is ignored; the child is always a fresh entity from ModEntities.DUCK.
        return ModEntities.DUCK.get().m_20615_(pLevel);
    }

    public boolean m_6898_(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    public int m_213860_()
    {
        // Jockey ducks return a fixed 10; all others defer to the superclass.
        return this.isChickenJockey() ? 10 : super.m_213860_();
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.isChickenJockey = pCompound.m_128471_("IsChickenJockey");
        // When there is no EggLayTime key, eggTime keeps the constructor's random value, so a duck
        // loaded without it still gets a countdown.
        if (pCompound.m_128441_("EggLayTime")) {
            this.eggTime = pCompound.m_128451_("EggLayTime");
        }
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // These key strings must stay identical to the ones read in m_7378_, or the saved state is
        // not restored.
        pCompound.m_128379_("IsChickenJockey", this.isChickenJockey);
        pCompound.m_128405_("EggLayTime", this.eggTime);
    }

    public boolean m_6785_(double pDistanceToClosestPlayer) {
        // The distance argument is ignored; the result depends only on the jockey flag.
        return this.isChickenJockey();
    }

    protected void m_19956_(Entity pPassenger, Entity.MoveFunction pCallback) {
        super.m_19956_(pPassenger, pCallback);
        // f_20883_ is treated as degrees and converted to radians before sin and cos.
        float sin = Mth.m_14031_(this.f_20883_ * ((float)Math.PI / 180F));
        float cos = Mth.m_14089_(this.f_20883_ * ((float)Math.PI / 180F));
        // Offsets the passenger 0.1 along the facing direction: at f_20883_ 90, sin is 1 and cos
        // is 0, so x gains 0.1 and z is unchanged. The height is m_20227_(0.5D) plus the
        // passenger's m_6049_().
        pCallback.m_20372_(pPassenger, this.m_20185_() + 0.1F * sin, this.m_20227_(0.5D) + pPassenger.m_6049_(), this.m_20189_() - 0.1F * cos);
        // Living passengers copy f_20883_ so that they turn with the duck.
        if (pPassenger instanceof LivingEntity) {
            ((LivingEntity)pPassenger).f_20883_ = this.f_20883_;
        }

    }

    public boolean isChickenJockey()
    {
        return this.isChickenJockey;
    }

    public void setChickenJockey(boolean pIsChickenJockey)
    {
        this.isChickenJockey = pIsChickenJockey;
    }
}
