/*
 * Places the template more_structures:snowbiome2 once near a chunk origin during world generation,
 * and keeps the feature and its holders in static fields. feature() creates the instance and
 * derives the configured-feature and placed-feature holders from it, so placedFeature() yields
 * null before that call. Each placement call returns false early for other dimensions or a missing
 * template, which is cached after the first successful lookup. Otherwise a 1% roll decides whether
 * one randomly mirrored and rotated copy goes just below the height at a random column.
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

public class SnowcampFeature extends Feature<NoneFeatureConfiguration> {
	public static SnowcampFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Replaces all three static fields with a new instance and the holders built from it; the
	 * placed holder carries an empty modifier list.
	 */
	public static Feature<?> feature() {
		FEATURE = new SnowcampFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("more_structures:snowcamp", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("more_structures:snowcamp", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Two ids without a namespace, so both resolve to the minecraft namespace.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("snowy_plains"), new ResourceLocation("snowy_taiga"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	private StructureTemplate template = null;
	public SnowcampFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// The dimension set holds one key; any other level makes the call return false before the
		// template is touched.
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// Fetched lazily and stored; a null result means this call fails and a later call retries
		// the lookup.
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("more_structures", "snowbiome2"));
		if (this.template == null)
			return false;
		int x = 0;
		int z = 0;
		BlockPos spawnTo;
		// Values 1 to 1000000 at or below 10000 give a 1% chance per call.
		boolean flag = (context.m_159776_().nextInt(1000000) + 1 <= 10000);
		boolean elementAdded = false;
		if (flag) {
			// nextInt(1) is always 0, so exactly one placement is attempted.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int index = 0; index < count; index++) {
				// Random offset of 0 to 15 on x and z.
				x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// One below the reported height: a reading of 80 places the origin at y = 79.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				spawnTo = new BlockPos(x, y, z);
				// Random mirror index 0 or 1 and rotation index 0 to 2; elementAdded turns true
				// only when this call reports success.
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
