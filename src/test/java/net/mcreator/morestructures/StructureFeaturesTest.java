/*
 * Places each of the mod's structure features through LoadedMod into a flat test level. It then
 * checks the single placement recorded there: template id, block position, and mirror and rotation
 * left at NONE. A Rolls built with one value n makes the chance roll n, and the comments below
 * name the height roll. Further tests cover the chance boundary, the refusals for the wrong
 * dimension and for a missing template, and the two extra conditions on height and on air over
 * stone.
 */
package net.mcreator.morestructures;

import static java.util.Map.entry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.Map;

import net.mcreator.morestructures.LoadedMod.Rolls;
import net.mcreator.morestructures.procedures.BedcaveAdditionalGenerationConditionProcedure;
import net.mcreator.morestructures.procedures.BiggerDungeonAdditionalGenerationConditionProcedure;
import net.mcreator.morestructures.world.features.ShipFeature;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.Placement;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StructureFeaturesTest {
	/**
	 * Ground height of every level here. The level reads y below 60 as stone and y 60 and up as
	 * air, and its heightmap is 60 in every column, so surface templates land at 59.
	 */
	static final int GROUND = 60;
	/** Each structure feature's template. */
	static final Map<String, String> TEMPLATES = Map.ofEntries(entry("bedcave", "bedcave"), entry("ruined_house", "ruinedhouse"), entry("tower", "tower"),
			entry("ship", "ship1"), entry("plainsdecor_1", "plaindetail1"), entry("plainsdecor_2", "plaindetail2"), entry("plains_coal", "coal1"),
			entry("plains_iron", "iron1"), entry("bigtree", "bigtree"), entry("cavetnt", "cavetnt"), entry("cavetrap", "cavetrap"), entry("camp", "camp"),
			entry("grave", "grave1"), entry("silverfish", "loot1"), entry("plainstresure", "plainstresure"), entry("ruins", "ruin2"), entry("ruinfarm", "ruinfarm"),
			entry("snowman", "snowbiome1"), entry("snowcamp", "snowbiome2"), entry("bigger_dungeon", "biggerdungeon"), entry("bed_cave_2", "bedcave2"));
	/** Each feature's chance in a million. */
	static final Map<String, Integer> CHANCES = Map.ofEntries(entry("bedcave", 5000), entry("ruined_house", 5000), entry("tower", 5000), entry("ship", 3000),
			entry("plainsdecor_1", 10000), entry("plainsdecor_2", 10000), entry("plains_coal", 10000), entry("plains_iron", 10000), entry("bigtree", 10000),
			entry("cavetnt", 5000), entry("cavetrap", 5000), entry("camp", 10000), entry("grave", 4000), entry("silverfish", 3000), entry("plainstresure", 10000),
			entry("ruins", 5000), entry("ruinfarm", 5000), entry("snowman", 10000), entry("snowcamp", 10000), entry("bigger_dungeon", 12000), entry("bed_cave_2", 5000),
			entry("green_mushroom", 50000), entry("green_mushroom_2", 50000), entry("green_mushroom_3", 50000), entry("green_mushroom_4", 50000),
			entry("green_mushroom_5", 50000), entry("green_mushroom_6", 50000), entry("green_mushroom_7", 50000));

	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	/** A flat level with a cave's air above the lowest spot of the depth range, where the bigger dungeon may go. */
	static ServerLevel level() {
		ServerLevel level = new ServerLevel(Level.f_46428_, GROUND);
		// The air at -55 over the stone at -56 lets the bigger dungeon pass its air-over-stone
		// check at the lowest depth. Without it, the bigger_dungeon case in the first test fails,
		// as the default-roll case in the last test shows.
		level.m_7731_(new BlockPos(32, -55, 48), Blocks.f_50016_.m_49966_(), 2);
		return level;
	}

	@Test
	void eachStructureOnAPassingRollPlacesItsTemplateAtItsHeight() {
		// Feature and template names can differ, so the map gives the id to expect; for example,
		// ship uses ship1. Each feature gets a fresh level, so its placements list can hold only
		// its own entry.
		TEMPLATES.forEach((feature, template) -> {
			ServerLevel level = level();
			// An empty Rolls passes every chance and gives the lowest height roll.
			assertTrue(LoadedMod.place(feature, level, new Rolls()), feature);
			// Underground: the lowest of the depth range, min build height -64 plus 8. Surface: the
			// heightmap less one, the ship less two.
			int y = ModLoadingTest.UNDERGROUND.contains(feature) ? -56 : feature.equals("ship") ? GROUND - 2 : GROUND - 1;
			assertEquals(List.of(new Placement(LoadedMod.id(template), new BlockPos(32, y, 48), Mirror.NONE, Rotation.NONE)), level.placements, feature);
		});
	}

	@Test
	void eachFeaturePlacesOnItsChanceAndNotPastIt() {
		// Worked case: ship has a chance of 3000, so a roll of 2999 places it and a roll of 3000
		// does not. A feature places only when its roll is below its chance. The green mushrooms
		// appear only in this map, so only their chance is checked.
		CHANCES.forEach((feature, chance) -> {
			assertTrue(LoadedMod.place(feature, level(), new Rolls(chance - 1)), feature);
			assertFalse(LoadedMod.place(feature, level(), new Rolls(chance)), feature);
		});
	}

	@Test
	void nothingIsPlacedInAnotherDimensionOrWithoutItsTemplate() {
		// A bare path gets the minecraft namespace, so this key is minecraft:the_nether and
		// differs from Level.f_46428_.
		ServerLevel nether = new ServerLevel(new ResourceKey<>(new ResourceLocation("the_nether")), GROUND);
		// Even with passing rolls, no feature places here, and the checks below show that none of
		// them leaves a block or a placement behind.
		for (String feature : CHANCES.keySet())
			assertFalse(LoadedMod.place(feature, nether, new Rolls()), feature);
		assertEquals(List.of(), nether.placements);
		assertEquals(Map.of(), nether.blocks);

		ServerLevel level = new ServerLevel(Level.f_46428_, GROUND);
		Thread thread = Thread.currentThread();
		ClassLoader classPath = thread.getContextClassLoader();
		// A class loader with no URLs and a null parent sees no class path resources.
		// StructureManager therefore finds no .nbt file and returns null, and the feature must
		// report false.
		thread.setContextClassLoader(new URLClassLoader(new URL[0], null));
		try {
			assertFalse(new ShipFeature().m_142674_(new FeaturePlaceContext<>(level, new Rolls(), LoadedMod.ORIGIN)));
		} finally {
			// Restored in finally so that later tests still find the templates on the class path.
			thread.setContextClassLoader(classPath);
		}
		assertEquals(List.of(), level.placements);
	}

	@Test
	void anUndergroundStructureIsPlacedOnlyBelowY50() {
		// The check is a strict less-than-50 test on a double: 49.9 passes and 50 does not.
		assertTrue(BedcaveAdditionalGenerationConditionProcedure.execute(49.9));
		assertFalse(BedcaveAdditionalGenerationConditionProcedure.execute(50));
		// The depth range starts at -56, so a height roll of 105 gives y 49 and one of 106 gives y 50.
		ServerLevel level = new ServerLevel(Level.f_46428_, GROUND);
		assertTrue(LoadedMod.place("bedcave", level, new Rolls(0, 0, 0, 0, 105)));
		// The refused call adds nothing to the same level, so the list below holds only the
		// placement at y 49.
		assertFalse(LoadedMod.place("bedcave", level, new Rolls(0, 0, 0, 0, 106)));
		assertEquals(List.of(new Placement(LoadedMod.id("bedcave"), new BlockPos(32, 49, 48), Mirror.NONE, Rotation.NONE)), level.placements);
	}

	@Test
	void theBiggerDungeonGoesOnlyWhereAirIsAboveStone() {
		ServerLevel level = new ServerLevel(Level.f_46428_, GROUND);
		// With the ground at 60, y 59 is stone under air and passes. At y 58 the block above is
		// stone, and y 60 is itself air, so both fail.
		assertTrue(BiggerDungeonAdditionalGenerationConditionProcedure.execute(level, 3, GROUND - 1, 3));
		assertFalse(BiggerDungeonAdditionalGenerationConditionProcedure.execute(level, 3, GROUND - 2, 3));
		assertFalse(BiggerDungeonAdditionalGenerationConditionProcedure.execute(level, 3, GROUND, 3));
		// The feature goes on the ground (a height roll of 115 gives y 59) and not into solid stone.
		assertFalse(LoadedMod.place("bigger_dungeon", level, new Rolls()));
		assertTrue(LoadedMod.place("bigger_dungeon", level, new Rolls(0, 0, 0, 0, 115)));
		assertEquals(List.of(new Placement(LoadedMod.id("biggerdungeon"), new BlockPos(32, GROUND - 1, 48), Mirror.NONE, Rotation.NONE)), level.placements);
	}
}
