/*
 * Scatters single green_mushroom blocks during world generation. feature() builds the instance and
 * then its configured and placed holders, and placedFeature() returns null until then. Each
 * placement call checks the level key, rolls the chance and picks one column in the 16 by 16 area
 * from the context origin. It sets the block's default state there only if the shared
 * placing-condition procedure accepts the spot.
 */
package net.mcreator.morestructures.world.features.plants;

import java.util.List;
import java.util.Set;

import net.mcreator.morestructures.init.MoreStructuresModBlocks;
import net.mcreator.morestructures.procedures.GreenMushroomAdditionalPlacinggrowthConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Sets the green_mushroom block at the surface height on a 5% chance per call, where its placing
 * condition holds.
 */
public class GreenMushroomFeature extends Feature<NoneFeatureConfiguration> {
	public static GreenMushroomFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		// Each holder wraps the one before, so this order is required; a second call replaces all
		// three.
		FEATURE = new GreenMushroomFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("more_structures:green_mushroom", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("more_structures:green_mushroom", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Null here; the biome-load test still expects this feature in every biome it loads.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public GreenMushroomFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		boolean flag = false;
		// The roll runs from 1 to 1,000,000 and 50,000 values pass, so the chance is 5%; a draw of
		// 0 gives 1 and passes.
		if (context.m_159776_().nextInt(1000000) + 1 <= 50000) {
			int numberOfAttempts = context.m_159776_().nextInt(1) + 1;
			for (int i = 0; i < numberOfAttempts; i++) {
				int posX = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int posZ = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// No -1 as in the tower, so the block goes in the first free position: origin (32,
				// 0, 48), zero offsets and height 60 give (32, 60, 48).
				int posY = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, posX, posZ);
				// Skipping leaves the level untouched and flag false; the test expects this at
				// height 61 or where the spot already holds a block.
				if (!GreenMushroomAdditionalPlacinggrowthConditionProcedure.execute(context.m_159774_(), posX, posY, posZ))
					continue;
				context.m_159774_().m_7731_(new BlockPos(posX, posY, posZ), MoreStructuresModBlocks.GREEN_MUSHROOM.get().m_49966_(), 2);
				flag = true;
			}
		}
		return flag;
	}
}
