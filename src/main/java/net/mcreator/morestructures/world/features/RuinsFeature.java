/*
 * Rarely places the more_structures:ruin2 template during world generation, at half the odds of
 * the plains features. feature() creates the instance and stores it in static fields, together
 * with configured and placed holders under the id more_structures:ruins, and placedFeature()
 * returns the placed holder. Each m_142674_ call accepts only one level key, loads and caches the
 * template, and on a 0.5% roll places one randomly mirrored and rotated copy. The copy goes one
 * block below the OCEAN_FLOOR_WG height at a random column near the context origin.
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

public class RuinsFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * All three stay null until feature() runs, and each call to it overwrites them with fresh
	 * objects.
	 */
	public static RuinsFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new RuinsFeature();
		// Assigned before the placed holder, which is built from it under the same id.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("more_structures:ruins", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("more_structures:ruins", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Three ids (badlands, forest, birch_forest) with no namespace, so ResourceLocation uses
	 * minecraft.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("badlands"), new ResourceLocation("forest"),
			new ResourceLocation("birch_forest"));
	/**
	 * Checked first in m_142674_; a level key not in this set returns false before the template is
	 * touched.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Lazily loaded template, reused by later calls once the lookup succeeds.
	 */
	private StructureTemplate template = null;

	public RuinsFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// Looks up more_structures:ruin2 only while the cache is null; a null result returns false
		// now and is retried on the next call.
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("more_structures", "ruin2"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// The threshold here is 5000 of 1..1000000, so the branch runs on 0.5% of calls, half the
		// rate of a 10000 threshold.
		if (context.m_159776_().nextInt(1000000) + 1 <= 5000) {
			// nextInt(1) is always 0, so a single copy is attempted.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int i = 0; i < count; i++) {
				// Adds 0..15 on each axis, e.g. origin x -32 gives x from -32 to -17.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// One below the OCEAN_FLOOR_WG height of the column.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// Mirror index 0 or 1 and Rotation index 0..2 come from the context's random
				// source, with BlockIgnoreProcessor.f_74048_ attached; spawnTo is both positions,
				// with flag 2.
				if (this.template
						.m_74536_(context.m_159774_(), spawnTo, spawnTo,
								new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
										.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
										.m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
								context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		// True only if the 0.5% roll passed and the template call returned true.
		return anyPlaced;
	}
}
