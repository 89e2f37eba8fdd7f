/*
 * Creates one block item for each of the seven green mushroom blocks. Each item is registered in
 * an item deferred register under a name taken from its block's id and is assigned to the tab
 * f_40750_.
 */
package net.mcreator.morestructures.init;

import net.mcreator.morestructures.MoreStructuresMod;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MoreStructuresModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, MoreStructuresMod.MODID);
	/**
	 * Reading the MoreStructuresModBlocks field here triggers that class's initialization first,
	 * so the RegistryObject passed in is never null.
	 */
	public static final RegistryObject<Item> GREEN_MUSHROOM = block(MoreStructuresModBlocks.GREEN_MUSHROOM, CreativeModeTab.f_40750_);
	public static final RegistryObject<Item> GREEN_MUSHROOM_2 = block(MoreStructuresModBlocks.GREEN_MUSHROOM_2, CreativeModeTab.f_40750_);
	public static final RegistryObject<Item> GREEN_MUSHROOM_3 = block(MoreStructuresModBlocks.GREEN_MUSHROOM_3, CreativeModeTab.f_40750_);
	public static final RegistryObject<Item> GREEN_MUSHROOM_4 = block(MoreStructuresModBlocks.GREEN_MUSHROOM_4, CreativeModeTab.f_40750_);
	public static final RegistryObject<Item> GREEN_MUSHROOM_5 = block(MoreStructuresModBlocks.GREEN_MUSHROOM_5, CreativeModeTab.f_40750_);
	public static final RegistryObject<Item> GREEN_MUSHROOM_6 = block(MoreStructuresModBlocks.GREEN_MUSHROOM_6, CreativeModeTab.f_40750_);
	public static final RegistryObject<Item> GREEN_MUSHROOM_7 = block(MoreStructuresModBlocks.GREEN_MUSHROOM_7, CreativeModeTab.f_40750_);

	/**
	 * The block's id is read eagerly, which RegistryObject allows before registration. block.get()
	 * runs inside the supplier, so the block is fetched only when item registration runs, and
	 * Forge registers blocks before items.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
