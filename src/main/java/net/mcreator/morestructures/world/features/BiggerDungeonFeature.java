/*
 * Registers a world-generation feature that may stamp the more_structures:biggerdungeon template
 * into the level. feature() must run first: it builds the instance and stores it, with its
 * configured and placed holders, in static fields that placedFeature() then hands out. Before that
 * call, placedFeature() returns null. At placement time m_142674_ checks the dimension, loads and
 * caches the template, and then makes a single attempt. That attempt places the template only
 * where BiggerDungeonAdditionalGenerationConditionProcedure accepts the chosen position.
 */
package net.mcreator.morestructures.world.features;

import java.util.List;
import java.util.Set;

import net.mcreator.morestructures.procedures.BiggerDungeonAdditionalGenerationConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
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

/**
 * Places the "biggerdungeon" template at most once per call. It uses its own chance roll and depth
 * range, and its own air-above-stone check.
 */
public class BiggerDungeonFeature extends Feature<NoneFeatureConfiguration> {
	public static BiggerDungeonFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Builds a fresh instance on every call and overwrites all three static fields with it and its
	 * holders, so the returned object is the one FEATURE now holds.
	 */
	public static Feature<?> feature() {
		FEATURE = new BiggerDungeonFeature();
		// Both holders share the id more_structures:bigger_dungeon, and the placed feature is
		// built with an empty modifier list. The chance roll and the position choice all happen in
		// m_142674_.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("more_structures:bigger_dungeon", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("more_structures:bigger_dungeon", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Returns the holder stored by the last feature() call, or null if feature() has not run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Left null for this feature, whereas BigtreeFeature and GraveFeature name biomes here;
	 * m_142674_ does not read it.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Only the level key Level.f_46428_ passes the dimension check in m_142674_. Any other level
	 * returns false before the template is loaded.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Cached per instance on the first successful lookup. It stays null while the lookup finds
	 * nothing, and each call then retries.
	 */
	private StructureTemplate template = null;

	public BiggerDungeonFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// m_6018_() reaches the underlying level, whose key m_46472_() must be in
		// generate_dimensions.
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// The first call loads the template through the level's structure manager m_8875_().
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("more_structures", "biggerdungeon"));
		if (template == null)
			return false;
		boolean flag = false;
		// nextInt(1000000) + 1 spans 1 to 1000000, so values up to 12000 pass. That means 12000 /
		// 1000000 = 1.2% of calls go on to try a placement.
		if (context.m_159776_().nextInt(1000000) + 1 <= 12000) {
			// nextInt(1) always returns 0, so numberOfAttempts is 1 and the loop body runs once.
			int numberOfAttempts = context.m_159776_().nextInt(1) + 1;
			for (int i = 0; i < numberOfAttempts; i++) {
				// Offsets of 0 to 15 keep x and z within 16 blocks of the context origin; for
				// example, origin x 32 gives posX 32 to 47. Every draw comes from the shared
				// context.m_159776_(), so the order of the draws decides what a given seed
				// produces. That order is x, z, y, then mirror, rotation and settings, and
				// reordering it changes the generated worlds.
				int posX = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int posZ = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int posY = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, posX, posZ);
				// The y bounds run from 8 above m_141937_() to the heightmap value, lifted to at
				// least 9 above m_141937_() so the upper bound never drops below the lower. With
				// m_141937_() = -64 and a heightmap of 70 the bounds are -56 and 70. With a
				// heightmap of -60 they become -56 and -55.
				posY = Mth.m_14072_(context.m_159776_(), 8 + context.m_159774_().m_141937_(), Math.max(posY, 9 + context.m_159774_().m_141937_()));
				BlockPos spawnTo = new BlockPos(posX, posY, posZ);
				// The air-above-stone check runs first. When it fails, the template is not placed
				// and the random draws for mirror, rotation and settings are skipped. nextInt(2) and
				// nextInt(3) only pick the first two Mirror values and the first three Rotation
				// values.
				if (!(BiggerDungeonAdditionalGenerationConditionProcedure.execute(context.m_159774_(), spawnTo.m_123341_(), spawnTo.m_123342_(), spawnTo.m_123343_())
						&& template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
							context.m_159776_(), 2))) {
					continue;
				}
				// flag turns true when both the check and m_74536_ succeed. With a single attempt,
				// the return value is just whether this template was placed.
				flag = true;
			}
		}
		return flag;
	}
}
