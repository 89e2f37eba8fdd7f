/*
 * Places the template more_structures:loot1 once near a chunk origin during world generation, and
 * holds the feature and its holders in static fields. feature() must run before placedFeature()
 * returns anything but null, because it creates the instance and then builds the configured and
 * placed holders from it. A placement call filters by dimension, loads the template once and keeps
 * it, then on a 0.3% roll picks one column and places a randomly mirrored and rotated copy just
 * under the surface height.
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

public class SilverfishFeature extends Feature<NoneFeatureConfiguration> {
	public static SilverfishFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Builds a fresh instance on every call and replaces FEATURE, CONFIGURED_FEATURE and
	 * PLACED_FEATURE together, so callers should read the holders after this runs.
	 */
	public static Feature<?> feature() {
		FEATURE = new SilverfishFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("more_structures:silverfish", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("more_structures:silverfish", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Single biome id, in the default minecraft namespace since no namespace is given.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("old_growth_spruce_taiga"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Cache for the looked-up template; it stays null, and placement keeps returning false, while
	 * the lookup finds nothing.
	 */
	private StructureTemplate template = null;
	public SilverfishFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("more_structures", "loot1"));
		if (this.template == null)
			return false;
		int x = 0;
		int z = 0;
		BlockPos spawnTo;
		// 1 to 1000000 compared with 3000 gives a 0.3% chance per call; on a failed roll
		// elementAdded stays false.
		boolean flag = (context.m_159776_().nextInt(1000000) + 1 <= 3000);
		boolean elementAdded = false;
		if (flag) {
			// Always 1, since nextInt(1) returns only 0.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int index = 0; index < count; index++) {
				// Adds 0 to 15 to the origin's x, and the next line does the same for z.
				x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				// Height minus one: a reading of 70 puts the template origin at y = 69.
				spawnTo = new BlockPos(x, y, z);
				// Mirror index 0 or 1 and rotation index 0 to 2 are drawn from the same random
				// source as the position.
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
