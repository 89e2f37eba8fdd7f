/*
 * Registers a feature that may place the more_structures:cavetnt template at a random depth below
 * y 50. feature() builds the instance and the static holders under more_structures:cavetnt, and
 * placedFeature() returns null until then. m_142674_ runs the same dimension check, template cache
 * and single attempt as the other features here. It rolls against 5000 instead, and lets
 * BedcaveAdditionalGenerationConditionProcedure veto any y of 50 or more before m_74536_ is
 * called.
 */
package net.mcreator.morestructures.world.features;

import java.util.List;
import java.util.Set;

import net.mcreator.morestructures.procedures.BedcaveAdditionalGenerationConditionProcedure;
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
 * Same flow as BiggerDungeonFeature, with the "cavetnt" template, a 0.5% chance and the Bedcave
 * y < 50 condition.
 */
public class CavetntFeature extends Feature<NoneFeatureConfiguration> {
	public static CavetntFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new CavetntFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("more_structures:cavetnt", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("more_structures:cavetnt", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Any level whose key is not Level.f_46428_ makes m_142674_ return false at once.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	private StructureTemplate template = null;

	public CavetntFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// The cavetnt template is looked up once and kept. A null result returns false and is
		// retried on the next call.
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("more_structures", "cavetnt"));
		if (template == null)
			return false;
		boolean flag = false;
		// 1 to 5000 out of 1000000 passes, so 0.5% of calls reach the attempt loop.
		if (context.m_159776_().nextInt(1000000) + 1 <= 5000) {
			// nextInt(1) returns 0, so the loop body runs once.
			int numberOfAttempts = context.m_159776_().nextInt(1) + 1;
			for (int i = 0; i < numberOfAttempts; i++) {
				int posX = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int posZ = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int posY = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, posX, posZ);
				// Draws y between 8 and max(heightmap, 9) above m_141937_(). For m_141937_() = -64
				// and a heightmap of 90 that is -56 to 90, and only draws from -56 to 49 survive
				// the y < 50 check that follows.
				posY = Mth.m_14072_(context.m_159776_(), 8 + context.m_159774_().m_141937_(), Math.max(posY, 9 + context.m_159774_().m_141937_()));
				BlockPos spawnTo = new BlockPos(posX, posY, posZ);
				// The y test comes first and short-circuits. For y of 50 or more no template is
				// placed, and the mirror, rotation and settings draws are not taken from
				// context.m_159776_().
				if (!(BedcaveAdditionalGenerationConditionProcedure.execute(spawnTo.m_123342_())
						&& template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
							context.m_159776_(), 2))) {
					continue;
				}
				// Reached only when y < 50 and m_74536_ reports success.
				flag = true;
			}
		}
		return flag;
	}
}
