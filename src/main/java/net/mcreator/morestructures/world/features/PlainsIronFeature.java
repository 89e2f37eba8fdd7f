/*
 * Rarely places the more_structures:iron1 template as a world-generation feature. feature()
 * creates the instance and keeps it in static fields, together with configured and placed holders
 * under the id more_structures:plains_iron, which placedFeature() returns. On each m_142674_ call
 * the instance filters by level key, caches the template, and on a 1% roll places one copy with a
 * random mirror and rotation. The copy goes in a random column near the context origin, one block
 * below the WORLD_SURFACE_WG height rather than an ocean-floor height.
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

public class PlainsIronFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Null until feature() runs; every feature() call builds a new instance and new holders and
	 * overwrites all three fields.
	 */
	public static PlainsIronFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new PlainsIronFeature();
		// The placed holder on the next line wraps this configured holder, so the configured
		// holder must be assigned first; both share the id string.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("more_structures:plains_iron", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("more_structures:plains_iron", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Bare biome ids resolve to ResourceLocation's default minecraft namespace.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("sunflower_plains"), new ResourceLocation("snowy_plains"),
			new ResourceLocation("plains"));
	/**
	 * Only a level whose key is in this one-element set gets past the first check in m_142674_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Cached across calls; it stays null until a lookup returns a template.
	 */
	private StructureTemplate template = null;

	public PlainsIronFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// Looked up under more_structures:iron1 only while nothing is cached; a null result leaves
		// the cache empty, so the method returns false and retries on its next call.
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("more_structures", "iron1"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// The value ranges over 1..1000000, and values up to 10000 pass: 10000 of 1000000, which
		// is 1%.
		if (context.m_159776_().nextInt(1000000) + 1 <= 10000) {
			// Because nextInt(1) is always 0, count is fixed at 1.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int i = 0; i < count; i++) {
				// Offsets of 0..15 on x and z keep the column within the 16 blocks starting at the
				// origin, e.g. origin z -16 gives z from -16 to -1.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// Uses the WORLD_SURFACE_WG heightmap minus one, so spawnTo is one block below the
				// reported top.
				int y = context.m_159774_().m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// The same random source picks Mirror index 0 or 1 and Rotation index 0..2 and is
				// also handed to the settings and the call; spawnTo fills both position arguments,
				// with flag 2; a true result sets anyPlaced.
				if (this.template
						.m_74536_(context.m_159774_(), spawnTo, spawnTo,
								new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
										.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
										.m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
								context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		// Stays false if the roll failed or the template call returned false.
		return anyPlaced;
	}
}
