/*
 * Checks what loading the mod registers and how a biome load spreads its placed features over the
 * generation stages. Registry contents are read back as paths within the mod's namespace, in
 * registry order. Each placed feature is traced back through its configured feature to the Feature
 * instance, which is then named by its registry key.
 */
package net.mcreator.morestructures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
	/**
	 * Order matters, because these lists are compared with assertEquals against registry order or
	 * stage order.
	 */
	static final List<String> UNDERGROUND = List.of("bedcave", "cavetnt", "cavetrap", "bigger_dungeon", "bed_cave_2");
	static final List<String> MUSHROOMS = List.of("green_mushroom", "green_mushroom_2", "green_mushroom_3", "green_mushroom_4", "green_mushroom_5", "green_mushroom_6",
			"green_mushroom_7");

	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	@Test
	void constructingTheModAndFiringTheRegistryEventsRegistersItsEntries() throws Exception {
		assertEquals(MUSHROOMS, paths(ForgeRegistries.BLOCKS));
		assertEquals(MUSHROOMS, paths(ForgeRegistries.ITEMS));
		// Only the count is fixed here; names are checked per stage in the biome test.
		assertEquals(28, paths(ForgeRegistries.FEATURES).size());
		for (String path : paths(ForgeRegistries.FEATURES)) {
			Feature<?> feature = ForgeRegistries.FEATURES.getValue(LoadedMod.id(path));
			// Every feature class needs a public static placedFeature(); invoke(null) works only
			// for a static method, and a missing one throws and fails the test.
			Holder<?> placed = (Holder<?>) feature.getClass().getMethod("placedFeature").invoke(null);
			// The same instance, not merely an equal one, proves that placedFeature() wraps the
			// object actually registered; this breaks if feature() ran again after registration.
			assertSame(feature, ((PlacedFeature) placed.value()).feature().value().feature(), path);
		}
	}

	@Test
	void aBiomeLoadAddsEachPlacedFeatureToItsStageWhereItsBiomeSetAdmitsTheBiome() {
		BiomeLoadingEvent plains = load("plains");
		assertEquals(List.of("tower", "plainsdecor_1", "plainsdecor_2", "plains_coal", "plains_iron", "camp", "grave", "plainstresure"),
				features(plains, GenerationStep.Decoration.SURFACE_STRUCTURES));
		assertEquals(UNDERGROUND, features(plains, GenerationStep.Decoration.UNDERGROUND_STRUCTURES));
		assertEquals(MUSHROOMS, features(plains, GenerationStep.Decoration.VEGETAL_DECORATION));

		// A biome that no set names gets no surface structures but still gets the underground and
		// mushroom features.
		BiomeLoadingEvent unnamed = load("the_void");
		assertEquals(List.of(), features(unnamed, GenerationStep.Decoration.SURFACE_STRUCTURES));
		assertEquals(UNDERGROUND, features(unnamed, GenerationStep.Decoration.UNDERGROUND_STRUCTURES));
		assertEquals(MUSHROOMS, features(unnamed, GenerationStep.Decoration.VEGETAL_DECORATION));
	}

	private static List<String> paths(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.namespace().equals(MoreStructuresMod.MODID)).map(ResourceLocation::m_135815_).toList();
	}

	private static BiomeLoadingEvent load(String biome) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	private static List<String> features(BiomeLoadingEvent event, GenerationStep.Decoration stage) {
		// Maps each placed holder to its Feature and then to that feature's registry path, keeping
		// the stage's order.
		return event.getGeneration().getFeatures(stage).stream().map(placed -> placed.value().feature().value().feature())
				.map(feature -> ForgeRegistries.FEATURES.getKey(feature).m_135815_()).toList();
	}
}
