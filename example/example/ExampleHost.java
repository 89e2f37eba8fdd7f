// Example host, not the game: it does the loader's and the game's part for the mod, on the stand-in in stubs/. It is left out of the mod's jar.
package example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import net.mcreator.morestructures.MoreStructuresMod;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Arguments: biome, ground height, seed, chunk count (default: plains 58 1 400).
 */
public class ExampleHost {
	/**
	 * Arguments are positional, so giving a seed means also giving biome and ground before it. A
	 * value that is not a number stops the run in parseInt or parseLong.
	 */
	public static void main(String[] args) throws Exception {
		String biome = args.length > 0 ? args[0] : "plains";
		int ground = args.length > 1 ? Integer.parseInt(args[1]) : 58;
		long seed = args.length > 2 ? Long.parseLong(args[2]) : 1;
		int chunks = args.length > 3 ? Integer.parseInt(args[3]) : 400;

		// Constructing the mod comes first, so whatever its constructor does with the buses
		// happens before any event below is posted.
		new MoreStructuresMod();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only classes whose EventBusSubscriber lists Dist.CLIENT are registered, each on the bus
		// its bus() names.
		for (Class<?> type : modClasses()) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Registries fill one at a time in the order blocks, items, features, and each one's keys
		// are printed right after its own event.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FEATURES)) {
			modBus.post(new RegistryEvent.Register<>(registry));
			System.out.println("registered: " + registry.getKeys());
		}
		// This is posted after every registry is filled, so setup code such as the mushroom
		// render-layer hooks can look blocks up.
		modBus.post(new FMLClientSetupEvent());
		for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys())
			if (ItemBlockRenderTypes.canRenderInLayer(ForgeRegistries.BLOCKS.getValue(id).m_49966_(), RenderType.m_110463_()))
				System.out.println("render layer " + RenderType.m_110463_() + ": " + id);

		// Listeners on the Forge bus add features to this event, and only stages left non-empty
		// are printed.
		BiomeLoadingEvent biomeLoad = new BiomeLoadingEvent(new ResourceLocation(biome));
		MinecraftForge.EVENT_BUS.post(biomeLoad);
		for (GenerationStep.Decoration stage : GenerationStep.Decoration.values())
			if (!biomeLoad.getGeneration().getFeatures(stage).isEmpty())
				System.out.println(stage + " in " + biomeLoad.getName() + ": " + biomeLoad.getGeneration().getFeatures(stage).stream().map(ExampleHost::feature).map(ConfiguredFeature::feature).map(ForgeRegistries.FEATURES::getKey).toList());

		// The level is keyed with Level.f_46428_, the one dimension key every feature here
		// accepts.
		ServerLevel level = new ServerLevel(Level.f_46428_, ground);
		Random random = new Random(seed);
		// Chunks fill a square grid row by row. With 400 chunks, side is 20, so chunk 45 sits at x
		// = 45 % 20 * 16 = 80 and z = 45 / 20 * 16 = 32. With 0 chunks, side is 0, but the loop
		// body that divides by it never runs.
		int side = (int) Math.ceil(Math.sqrt(chunks));
		for (int chunk = 0; chunk < chunks; chunk++) {
			BlockPos origin = new BlockPos(chunk % side * 16, 0, chunk / side * 16);
			// All features share one seeded Random in stage order. Equal arguments therefore
			// repeat a run, but adding a feature shifts every later draw.
			for (GenerationStep.Decoration stage : GenerationStep.Decoration.values())
				for (Holder<PlacedFeature> placed : biomeLoad.getGeneration().getFeatures(stage)) {
					// The sizes taken before the call let the prints skip old entries and show
					// only what this call added. This needs both collections to keep new entries
					// at the end.
					int placements = level.placements.size();
					int blocks = level.blocks.size();
					feature(placed).place(level, random, origin);
					level.placements.stream().skip(placements).forEach(p -> System.out.println("placed " + p.template() + " at " + p.pos() + ", " + p.mirror() + ", " + p.rotation()));
					level.blocks.entrySet().stream().skip(blocks).forEach(e -> System.out.println("set " + ForgeRegistries.BLOCKS.getKey(e.getValue().m_60734_()) + " at " + e.getKey()));
				}
		}
		System.out.println(level.placements.size() + " structures placed and " + level.blocks.size() + " mushrooms set in " + chunks + " chunks");
	}

	private static ConfiguredFeature<?, ?> feature(Holder<PlacedFeature> placed) {
		return placed.value().feature().value();
	}

	/** The mod's classes, as the loader finds them on its class path. */
	private static List<Class<?>> modClasses() throws Exception {
		// Only the net/mcreator subtree under the location MoreStructuresMod was loaded from is
		// walked.
		Path root = Path.of(MoreStructuresMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root.resolve("net/mcreator"))) {
			List<String> names = files.map(root::relativize).map(Path::toString).filter(n -> n.endsWith(".class")).map(n -> n.replace(".class", "").replace('/', '.')).sorted().toList();
			List<Class<?>> classes = new ArrayList<>();
			for (String name : names)
				classes.add(Class.forName(name, false, ExampleHost.class.getClassLoader()));
			return classes;
		}
	}
}
