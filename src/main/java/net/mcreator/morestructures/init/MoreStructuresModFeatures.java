/*
 * Registers 28 world-generation features and injects each one into biomes as they load. Each
 * register call queues the feature supplier in a deferred register. It also appends a
 * FeatureRegistration to a shared list, holding the generation stage, an optional biome filter and
 * a lazy placed-feature supplier. Later, on every BiomeLoadingEvent, addFeaturesToBiomes walks
 * that list and adds each matching placed feature to the biome's list for that stage. The static
 * fields are initialized before any biome loads, because the mod constructor reads REGISTRY during
 * mod construction, and that read forces this class to initialize.
 */
package net.mcreator.morestructures.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.morestructures.MoreStructuresMod;
import net.mcreator.morestructures.world.features.BedCave2Feature;
import net.mcreator.morestructures.world.features.BedcaveFeature;
import net.mcreator.morestructures.world.features.BiggerDungeonFeature;
import net.mcreator.morestructures.world.features.BigtreeFeature;
import net.mcreator.morestructures.world.features.CampFeature;
import net.mcreator.morestructures.world.features.CavetntFeature;
import net.mcreator.morestructures.world.features.CavetrapFeature;
import net.mcreator.morestructures.world.features.GraveFeature;
import net.mcreator.morestructures.world.features.PlainsCoalFeature;
import net.mcreator.morestructures.world.features.PlainsIronFeature;
import net.mcreator.morestructures.world.features.Plainsdecor1Feature;
import net.mcreator.morestructures.world.features.Plainsdecor2Feature;
import net.mcreator.morestructures.world.features.PlainstresureFeature;
import net.mcreator.morestructures.world.features.RuinedHouseFeature;
import net.mcreator.morestructures.world.features.RuinfarmFeature;
import net.mcreator.morestructures.world.features.RuinsFeature;
import net.mcreator.morestructures.world.features.ShipFeature;
import net.mcreator.morestructures.world.features.SilverfishFeature;
import net.mcreator.morestructures.world.features.SnowcampFeature;
import net.mcreator.morestructures.world.features.SnowmanFeature;
import net.mcreator.morestructures.world.features.TowerFeature;
import net.mcreator.morestructures.world.features.plants.GreenMushroom2Feature;
import net.mcreator.morestructures.world.features.plants.GreenMushroom3Feature;
import net.mcreator.morestructures.world.features.plants.GreenMushroom4Feature;
import net.mcreator.morestructures.world.features.plants.GreenMushroom5Feature;
import net.mcreator.morestructures.world.features.plants.GreenMushroom6Feature;
import net.mcreator.morestructures.world.features.plants.GreenMushroom7Feature;
import net.mcreator.morestructures.world.features.plants.GreenMushroomFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * With no bus given, the annotation subscribes the static methods to the game event bus, which is
 * where BiomeLoadingEvent is posted.
 */
@Mod.EventBusSubscriber
public class MoreStructuresModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, MoreStructuresMod.MODID);
	/**
	 * Must be declared before the feature fields. Java runs static initializers in textual order,
	 * so if this list came after them, each register call would hit a null list and class
	 * initialization would fail with a NullPointerException.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * Stage split: five cave-style features (bedcave, cavetnt, cavetrap, bigger_dungeon,
	 * bed_cave_2) go to UNDERGROUND_STRUCTURES, the seven green mushrooms go to
	 * VEGETAL_DECORATION, and the remaining sixteen go to SURFACE_STRUCTURES. Each feature class
	 * supplies its own GENERATE_BIOMES filter and placedFeature factory.
	 */
	public static final RegistryObject<Feature<?>> BEDCAVE = register("bedcave", BedcaveFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BedcaveFeature.GENERATE_BIOMES, BedcaveFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RUINED_HOUSE = register("ruined_house", RuinedHouseFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, RuinedHouseFeature.GENERATE_BIOMES, RuinedHouseFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TOWER = register("tower", TowerFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, TowerFeature.GENERATE_BIOMES, TowerFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SHIP = register("ship", ShipFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, ShipFeature.GENERATE_BIOMES, ShipFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PLAINSDECOR_1 = register("plainsdecor_1", Plainsdecor1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Plainsdecor1Feature.GENERATE_BIOMES, Plainsdecor1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> PLAINSDECOR_2 = register("plainsdecor_2", Plainsdecor2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Plainsdecor2Feature.GENERATE_BIOMES, Plainsdecor2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> PLAINS_COAL = register("plains_coal", PlainsCoalFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, PlainsCoalFeature.GENERATE_BIOMES, PlainsCoalFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PLAINS_IRON = register("plains_iron", PlainsIronFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, PlainsIronFeature.GENERATE_BIOMES, PlainsIronFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BIGTREE = register("bigtree", BigtreeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, BigtreeFeature.GENERATE_BIOMES, BigtreeFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CAVETNT = register("cavetnt", CavetntFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CavetntFeature.GENERATE_BIOMES, CavetntFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CAVETRAP = register("cavetrap", CavetrapFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CavetrapFeature.GENERATE_BIOMES, CavetrapFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CAMP = register("camp", CampFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CampFeature.GENERATE_BIOMES, CampFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GRAVE = register("grave", GraveFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, GraveFeature.GENERATE_BIOMES, GraveFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SILVERFISH = register("silverfish", SilverfishFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, SilverfishFeature.GENERATE_BIOMES, SilverfishFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PLAINSTRESURE = register("plainstresure", PlainstresureFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, PlainstresureFeature.GENERATE_BIOMES, PlainstresureFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RUINS = register("ruins", RuinsFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, RuinsFeature.GENERATE_BIOMES, RuinsFeature::placedFeature));
	public static final RegistryObject<Feature<?>> RUINFARM = register("ruinfarm", RuinfarmFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, RuinfarmFeature.GENERATE_BIOMES, RuinfarmFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SNOWMAN = register("snowman", SnowmanFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, SnowmanFeature.GENERATE_BIOMES, SnowmanFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SNOWCAMP = register("snowcamp", SnowcampFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, SnowcampFeature.GENERATE_BIOMES, SnowcampFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BIGGER_DUNGEON = register("bigger_dungeon", BiggerDungeonFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BiggerDungeonFeature.GENERATE_BIOMES, BiggerDungeonFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BED_CAVE_2 = register("bed_cave_2", BedCave2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, BedCave2Feature.GENERATE_BIOMES, BedCave2Feature::placedFeature));
	/**
	 * These registry names reuse the block names green_mushroom to green_mushroom_7 without
	 * clashing, because features and blocks live in separate registries.
	 */
	public static final RegistryObject<Feature<?>> GREEN_MUSHROOM = register("green_mushroom", GreenMushroomFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, GreenMushroomFeature.GENERATE_BIOMES, GreenMushroomFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GREEN_MUSHROOM_2 = register("green_mushroom_2", GreenMushroom2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, GreenMushroom2Feature.GENERATE_BIOMES, GreenMushroom2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> GREEN_MUSHROOM_3 = register("green_mushroom_3", GreenMushroom3Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, GreenMushroom3Feature.GENERATE_BIOMES, GreenMushroom3Feature::placedFeature));
	public static final RegistryObject<Feature<?>> GREEN_MUSHROOM_4 = register("green_mushroom_4", GreenMushroom4Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, GreenMushroom4Feature.GENERATE_BIOMES, GreenMushroom4Feature::placedFeature));
	public static final RegistryObject<Feature<?>> GREEN_MUSHROOM_5 = register("green_mushroom_5", GreenMushroom5Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, GreenMushroom5Feature.GENERATE_BIOMES, GreenMushroom5Feature::placedFeature));
	public static final RegistryObject<Feature<?>> GREEN_MUSHROOM_6 = register("green_mushroom_6", GreenMushroom6Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, GreenMushroom6Feature.GENERATE_BIOMES, GreenMushroom6Feature::placedFeature));
	public static final RegistryObject<Feature<?>> GREEN_MUSHROOM_7 = register("green_mushroom_7", GreenMushroom7Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, GreenMushroom7Feature.GENERATE_BIOMES, GreenMushroom7Feature::placedFeature));

	/**
	 * Called only from the static field initializers above. As a result, FEATURE_REGISTRATIONS
	 * ends up in declaration order, which is also the order in which features are appended to each
	 * biome's stage lists.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature,
			FeatureRegistration featureRegistration) {
		// The registration is recorded before the feature object exists, which works because it
		// only holds suppliers and none of them is called here.
		FEATURE_REGISTRATIONS.add(featureRegistration);
		// The returned RegistryObject stays empty until the deferred register fires, so calling
		// get() on it during class initialization would throw.
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * Runs once per biome load. For each recorded registration it checks the biome filter and, on
	 * a match, appends the placed feature to the list for that registration's stage.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// The list is written only by register during class initialization, so it is complete and
		// unchanged by the time this loop reads it.
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A null biome set means every biome; otherwise the loading biome's name must be in
			// the set. Example: with biomes {minecraft:plains}, a plains load adds the feature
			// under its stage, a desert load skips it, and a null set adds it to both.
			// placedFeature().get() is evaluated on every match and is not cached here.
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
		}
	}

	/**
	 * Bundles what addFeaturesToBiomes needs for each feature: the stage whose list receives it,
	 * the biome names it is limited to (null for no limit), and a supplier that produces the
	 * placed-feature holder on demand. The supplier keeps that construction out of static
	 * initialization.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes,
			Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
