/*
 * Defines the duck model's part tree and poses it. createBodyLayer builds duck, then body, then
 * torso, both legs and head, on a 64x64 texture, and the constructor finds those parts by the same
 * names in the baked root. The overridden pose method resets every part, sets the head angles,
 * then applies the walk and idle animations. Rendering starts from the duck part, which is also
 * the root the animations use.
 */
package net.lorririx.stormsfarming.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.lorririx.stormsfarming.entity.animations.ModAnimationDefinitions;
import net.lorririx.stormsfarming.entity.custom.DuckEntity;

public class DuckModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart duck;
	private final ModelPart body;
	private final ModelPart torso;
	private final ModelPart leftleg;
	private final ModelPart rightleg;
	private final ModelPart head;

	public DuckModel(ModelPart root) {
		// Each name here must match a part created in createBodyLayer at the same level of the
		// tree.
		this.duck = root.m_171324_("duck");
		this.body = this.duck.m_171324_("body");
		this.torso = this.body.m_171324_("torso");
		this.leftleg = this.body.m_171324_("leftleg");
		this.rightleg = this.body.m_171324_("rightleg");
		this.head = this.body.m_171324_("head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root sits at (0, 15, -3) with a yaw of 3.1416 radians, about 180 degrees, so the
		// whole model is turned around.
		PartDefinition duck = partdefinition.m_171599_("duck", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 15.0F, -3.0F, 0.0F, 3.1416F, 0.0F));

		PartDefinition body = duck.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 4.0F, -4.0F));

		// The torso is a 6x6x8 box from x -4 to 2. The two 1x4x6 boxes start at x -5 and x 2, so
		// they sit flush against either side of it.
		body.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -6.0F, -4.0F, 6.0F, 6.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 14).m_171488_(-5.0F, -6.0F, -3.0F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 14).m_171488_(2.0F, -6.0F, -3.0F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each leg is a 1x5 shaft of zero depth from y -4.2 to 0.8, with 0.1-thick flat boxes at y
		// 0.8 below it. The left leg pivots at x -3 and the right at x 0.
		body.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(28, 8).m_171488_(0.0F, -4.2F, 0.0F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 13).m_171488_(0.0F, 0.8F, 0.0F, 1.0F, 0.1F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(26, 26).m_171488_(-1.0F, 0.8F, 1.0F, 3.0F, 0.1F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 4.0F, -1.0F));

		body.m_171599_("rightleg", CubeListBuilder.m_171558_().m_171514_(28, 3).m_171488_(0.0F, -4.2F, 0.0F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 28).m_171488_(0.0F, 0.8F, 0.0F, 1.0F, 0.1F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(26, 24).m_171488_(-1.0F, 0.8F, 1.0F, 3.0F, 0.1F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 4.0F, -1.0F));

		// A 4x6x3 head box runs from z -1 to 2, and a smaller 4x2x2 box continues from z 2 to 4.
		body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-2.0F, -6.0F, -1.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 24).m_171488_(-2.0F, -4.0F, 2.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -4.0F, 4.0F));
		// All texture offsets above must fit inside this 64x64 texture.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * The entity is cast to DuckEntity for its idle state, so this model works only with duck
	 * entities, whatever T is; another type would throw ClassCastException.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Reset the part poses
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

		// Apply the head rotation
		applyHeadRotation(netHeadYaw, headPitch, ageInTicks);

		// Apply the duck walk animation
		this.m_267799_(ModAnimationDefinitions.DUCK_WALK, limbSwing, limbSwingAmount, 2f, 2.5f);

		// Apply the idle animation
		this.m_233385_(((DuckEntity) entity).idleAnimationState, ModAnimationDefinitions.DUCK_IDLE, ageInTicks, 1f);
	}

	/**
	 * Clamps the angles in degrees, then converts them to radians. A yaw of 50 becomes 30, which
	 * is about 0.5236 rad, and a pitch of -40 becomes -25.
	 */
	private void applyHeadRotation(float pNetHeadYaw, float pHeadPitch, float pAgeInTicks) {
		// Clamp the head yaw and pitch to ensure they stay within the desired range
		pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, -30f, 30f);
		pHeadPitch = Mth.m_14036_(pHeadPitch, -25f, 45f);

		// Apply the clamped head yaw and pitch to the head rotation
		this.head.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
		this.head.f_104203_ = pHeadPitch * ((float)Math.PI / 180F);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root part is drawn here; its child parts are drawn through it.
		duck.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return duck;
	}
}
