/*
 * Places the template more_structures:snowbiome1 once near a chunk origin during world generation,
 * and keeps the feature and its holders in static fields. feature() creates the instance and
 * builds the configured-feature holder and then the placed-feature holder, so placedFeature()
 * returns null until it runs. A placement call rejects other dimensions, loads the template once
 * and keeps it, and on a 1% roll places one randomly mirrored and rotated copy one block under the
 * height at a random column.
 */
package net.mcreator.morestructures.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SnowmanFeature extends Feature<NoneFeatureConfiguration> {
	public static SnowmanFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Each call makes a new instance and overwrites FEATURE and both holders, so the holders
	 * always belong to the most recent instance.
	 */
	public static Feature<?> feature() {
		FEATURE = new SnowmanFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("more_structures:snowman", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("more_structures:snowman", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * One id, given without a namespace, so it falls in the minecraft namespace.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("snowy_plains"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Holds the template after its first successful lookup; while it is null every placement
	 * returns false.
	 */
	private StructureTemplate template = null;
	public SnowmanFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Only the single key in generate_dimensions passes; other levels get false at once.
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("more_structures", "snowbiome1"));
		if (this.template == null)
			return false;
		int x = 0;
		int z = 0;
		BlockPos spawnTo;
		// A draw from 1 to 1000000 passes at 10000 or below, a 1% chance.
		boolean flag = (context.m_159776_().nextInt(1000000) + 1 <= 10000);
		boolean elementAdded = false;
		if (flag) {
			// count is 1 because nextInt(1) returns only 0.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int index = 0; index < count; index++) {
				// Column offset of 0 to 15 on both axes.
				x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// For a reading of 65 this gives y = 64, which becomes the template origin.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				spawnTo = new BlockPos(x, y, z);
				// Mirror index 0 or 1 and rotation index 0 to 2 come from the context's random
				// source; the boolean result becomes the method's return value.
				if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_)
								.m_74392_(false),
						context.m_159776_(), 2))
					elementAdded = true;
			}
		}
		return elementAdded;
	}
}
