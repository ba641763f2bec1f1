// Stand-in for the game itself (the host's part): one world with one player, played from standard input one action a line; after each action it prints what the game would show.
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.SortedMap;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import mezz.jei.library.JeiRegistrations;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

public class ConsoleGame {
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;
	private final JeiRegistrations jei = new JeiRegistrations();
	private AbstractContainerMenu shownMenu;

	// a new world with one player logged in, the mods loaded
	public ConsoleGame() {
		ModLoader.load();
		this.server = new MinecraftServer();
		this.level = server.m_129783_();
		this.player = SidedThreadGroups.callOnServer(() -> {
			ServerPlayer p = new ServerPlayer(server, level, new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8)), "Player"));
			p.setGameMode(GameType.SURVIVAL);
			level.m_8834_(p);
			Minecraft.m_91087_().setLevel(new ClientLevel(level));
			Minecraft.m_91087_().setPlayer(p);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
			return p;
		});
		jei.run(ModLoader.jeiPlugins());
		GameLog.drain();
	}

	public static void main(String[] args) throws IOException {
		ConsoleGame game = new ConsoleGame();
		System.out.println("Animation vs Player console: one action a line (give, offhand, setblock, block, tp, look, use, useon, swing, spawn, hit, tick, tooltip, nbt, tabs, jei, gamerule, gamemode, quit)");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line.trim());
			if (line.trim().equals("quit"))
				break;
			game.run(line).forEach(out -> System.out.println("  " + out));
		}
	}

	// one action on the server thread; the lines the game shows after it
	public List<String> run(String line) {
		return SidedThreadGroups.callOnServer(() -> {
			List<String> out = new ArrayList<>();
			SortedMap<BlockPos, BlockState> blocksBefore = level.blocks();
			String handsBefore = hands();
			try {
				act(line.trim().split("\\s+"), out);
				showScreen();
			} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
				out.add("Bad action: " + line.trim());
			} catch (RuntimeException e) {
				out.add("Crash: " + e);
			}
			out.addAll(collapse(GameLog.drain()));
			SortedMap<BlockPos, BlockState> blocksAfter = level.blocks();
			blocksBefore.forEach((pos, state) -> {
				if (!blocksAfter.containsKey(pos))
					out.add("block " + at(pos) + ": " + state + " -> minecraft:air");
			});
			blocksAfter.forEach((pos, state) -> {
				if (blocksBefore.get(pos) != state)
					out.add("block " + at(pos) + ": " + (blocksBefore.containsKey(pos) ? blocksBefore.get(pos) : "minecraft:air") + " -> " + state);
			});
			if (!hands().equals(handsBefore))
				out.add(hands());
			return out;
		});
	}

	private void act(String[] a, List<String> out) {
		switch (a[0]) {
			case "give", "offhand" -> {
				if (a.length == 1 && a[0].equals("offhand")) {
					ItemStack main = player.m_21205_();
					player.m_21008_(InteractionHand.MAIN_HAND, player.m_21206_());
					player.m_21008_(InteractionHand.OFF_HAND, main);
					return;
				}
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
				if (!ForgeRegistries.ITEMS.containsKey(new ResourceLocation(a[1])))
					out.add("Unknown item: " + a[1]);
				else
					player.m_21008_(a[0].equals("give") ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
			}
			case "setblock" -> {
				if (!ForgeRegistries.BLOCKS.containsKey(new ResourceLocation(a[4])))
					out.add("Unknown block: " + a[4]);
				else
					level.m_7731_(pos(a, 1), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[4])).m_49966_(), 3);
			}
			case "block" -> out.add("block " + at(pos(a, 1)) + ": " + level.m_8055_(pos(a, 1)));
			case "tp" -> {
				player.m_6034_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
				out.add("Player at " + at(player.m_20183_()));
			}
			case "look" -> {
				player.m_146922_(Float.parseFloat(a[1]));
				player.m_146926_(Float.parseFloat(a[2]));
				out.add("Looking at " + describe(lookedAt(5)));
			}
			case "use" -> use();
			case "useon" -> useOn(pos(a, 1));
			case "swing" -> swing();
			case "spawn" -> {
				EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[1]));
				if (type == null || type.m_20615_(level) == null) {
					out.add("Unknown entity: " + a[1]);
					return;
				}
				Entity entity = type.m_20615_(level);
				entity.m_6034_(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
				level.m_7967_(entity);
			}
			case "hit" -> {
				// In the game the target is the entity under the crosshair, but here it is the
				// nearest living entity other than the player within 6 blocks (squared distance
				// 36), whichever way the player faces.
				Entity target = level.entities().stream().filter(e -> e instanceof LivingEntity && e != player && e.m_20280_(player) <= 36)
						.min(Comparator.comparingDouble(e -> e.m_20280_(player))).orElse(null);
				if (target == null) {
					out.add("Nothing to hit");
					return;
				}
				player.m_5706_(target);
				swing();
				out.add(describe(target));
			}
			case "tick" -> {
				int ticks = a.length > 1 ? Integer.parseInt(a[1]) : 1;
				for (int i = 0; i < ticks; i++) {
					server.tick();
					ClientLevel client = Minecraft.m_91087_().f_91073_;
					client.m_104784_(player.m_20183_().m_123341_(), player.m_20183_().m_123342_(), player.m_20183_().m_123343_());
					Minecraft.m_91087_().f_91061_.m_107388_();
					drawHeldItems();
				}
				out.add("Ticked " + ticks);
			}
			case "tooltip" -> {
				for (InteractionHand hand : InteractionHand.values()) {
					ItemStack stack = player.m_21120_(hand);
					if (stack.isEmpty())
						continue;
					out.add(plain(stack.m_41611_()));
					List<Component> lines = new ArrayList<>();
					stack.m_41720_().m_7373_(stack, level, lines, TooltipFlag.NORMAL);
					lines.forEach(c -> out.add("  " + plain(c)));
				}
			}
			case "nbt" -> {
				out.add("main hand: " + player.m_21205_() + " " + Objects.toString(player.m_21205_().m_41783_(), "{}"));
				out.add("off hand: " + player.m_21206_() + " " + Objects.toString(player.m_21206_().m_41783_(), "{}"));
			}
			case "tabs" -> tabs(out);
			case "jei" -> out.addAll(jei.describe());
			case "gamerule" -> {
				String value = level.m_6106_().m_5470_().get(a[1]);
				if (value == null)
					out.add("Unknown game rule: " + a[1]);
				else if (a.length > 2 && !level.m_6106_().m_5470_().set(a[1], a[2]))
					out.add("Bad value for " + a[1] + ": " + a[2]);
				else
					out.add(a[1] + " = " + level.m_6106_().m_5470_().get(a[1]));
			}
			case "gamemode" -> {
				GameType mode = GameType.byName(a[1]);
				if (mode == null)
					out.add("Unknown game mode: " + a[1]);
				else {
					player.setGameMode(mode);
					out.add("Game mode " + mode.m_46405_());
				}
			}
			default -> out.add("Unknown action: " + a[0]);
		}
	}

	// right click in the air: the main hand, then the off hand, until one acts (as the game tries them)
	private void use() {
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = player.m_21120_(hand);
			if (stack.isEmpty() || player.m_36335_().m_41519_(stack.m_41720_()))
				continue;
			var result = stack.m_41720_().m_7203_(level, player, hand);
			player.m_21008_(hand, result.m_19095_());
			if (result.m_19089_().m_19077_())
				return;
		}
	}

	// right click on a block: the block's own use, then the held item's use on it, then its use in the air
	private void useOn(BlockPos pos) {
		// In the game the click acts on whatever the crosshair ray hits first; here, when the ray
		// misses or stops at another block, a hit on the top face at the centre of pos is made up,
		// so the action always lands on pos.
		BlockHitResult hit = level.m_45547_(new ClipContext(player.m_20299_(1), Vec3.m_82539_(pos), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
		if (hit.m_6662_() == HitResult.Type.MISS || !hit.m_82425_().equals(pos))
			hit = new BlockHitResult(Vec3.m_82539_(pos), Direction.UP, pos, false);
		for (InteractionHand hand : InteractionHand.values()) {
			if (level.m_8055_(pos).m_60664_(level, player, hand, hit).m_19077_())
				return;
			ItemStack stack = player.m_21120_(hand);
			if (stack.isEmpty() || player.m_36335_().m_41519_(stack.m_41720_()))
				continue;
			if (stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit)).m_19077_())
				return;
			var result = stack.m_41720_().m_7203_(level, player, hand);
			player.m_21008_(hand, result.m_19095_());
			if (result.m_19089_().m_19077_())
				return;
		}
	}

	// left click: Forge's swing hook of the held item
	private void swing() {
		// Only the item's hook runs, and its result is ignored; the game's swing also starts the
		// arm animation and sends it to other players.
		ItemStack stack = player.m_21205_();
		if (!stack.isEmpty())
			stack.m_41720_().onEntitySwing(stack, player);
	}

	// the creative tabs in the order the game shows them, each with what it holds and what mods add to it
	private void tabs(List<String> out) {
		ForgeRegistry<CreativeModeTab> registry = RegistryManager.ACTIVE.getRegistry(Registries.f_279569_);
		List<ResourceLocation> order = new ArrayList<>();
		for (ResourceLocation id : registry.getKeys())
			placeTab(id, registry, order);
		for (ResourceLocation id : order) {
			CreativeModeTab tab = registry.getValue(id);
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, id));
			FMLJavaModLoadingContext.get().getModEventBus().post(event);
			List<ItemStack> items = new ArrayList<>(tab.buildContents());
			items.addAll(event.getEntries());
			out.add("Tab " + id + " \"" + tab.m_40786_().getString() + "\": " + String.join(", ", items.stream().map(s -> String.valueOf(ForgeRegistries.ITEMS.getKey(s.m_41720_()))).toList()));
		}
	}

	private static void placeTab(ResourceLocation id, ForgeRegistry<CreativeModeTab> registry, List<ResourceLocation> order) {
		if (order.contains(id))
			return;
		for (ResourceLocation before : registry.getValue(id).getTabsBefore())
			if (registry.containsKey(before))
				placeTab(before, registry, order);
		order.add(id);
	}

	// the client opens the screen of a menu the server opened, and draws it once
	private void showScreen() {
		AbstractContainerMenu menu = player.f_36096_;
		if (menu == shownMenu)
			return;
		shownMenu = menu;
		// In the game the client opens the screen when the server's open-menu packet arrives; here
		// the menu is read from the server player once after each action, so a menu opened and
		// closed within one action never gets a screen.
		NetworkHooks.OpenScreen open = NetworkHooks.getOpenScreen(player);
		if (menu == null || open == null || !MenuScreens.hasScreen(menu.m_6772_()))
			return;
		Screen screen = MenuScreens.create(menu.m_6772_(), open.clientMenu(player), player.m_150109_(), open.title());
		Minecraft.m_91087_().m_91152_(screen);
		screen.m_88315_(new GuiGraphics(), 0, 0, 0);
	}

	// a frame after a tick: the client draws the held items; an item with its own renderer (the staffs) is drawn by it
	private void drawHeldItems() {
		// The game draws every held item each frame, with frames not tied to ticks; here drawing
		// happens once per tick, and only items with a custom renderer are drawn.
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = player.m_21120_(hand);
			BlockEntityWithoutLevelRenderer renderer = stack.isEmpty() ? null : IClientItemExtensions.of(stack).getCustomRenderer();
			if (renderer != null)
				renderer.m_108829_(stack, hand == InteractionHand.MAIN_HAND ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND, new PoseStack(),
						type -> VertexConsumer.NONE, 15728880, 0);
		}
	}

	private BlockHitResult lookedAt(double distance) {
		return level.m_45547_(new ClipContext(player.m_20299_(1), player.m_20299_(1).m_82549_(player.m_20252_(1).m_82490_(distance)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
	}

	private String describe(BlockHitResult hit) {
		return hit.m_6662_() == HitResult.Type.MISS ? "nothing" : at(hit.m_82425_()) + " (" + level.m_8055_(hit.m_82425_()) + ", face " + hit.m_82434_().m_122433_() + ")";
	}

	private static String describe(Entity entity) {
		return ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + " #" + entity.m_19879_() + (entity instanceof LivingEntity living ? " health " + living.m_21223_() : "")
				+ (entity.m_20094_() > 0 ? " on fire " + entity.m_20094_() + " ticks" : "") + (entity.m_213877_() ? " (gone)" : "");
	}

	private String hands() {
		return "main hand: " + player.m_21205_() + ", off hand: " + player.m_21206_();
	}

	// consecutive particles of one kind are shown as their first line and a count
	private static List<String> collapse(List<String> lines) {
		List<String> out = new ArrayList<>();
		String kind = null;
		int more = 0;
		for (String line : lines) {
			String next = line.startsWith("particle ") && line.contains(" at ") ? line.substring(0, line.indexOf(" at ")) : null;
			if (next != null && next.equals(kind)) {
				more++;
				continue;
			}
			if (more > 0)
				out.add("and " + more + " more " + kind);
			kind = next;
			more = 0;
			out.add(line);
		}
		if (more > 0)
			out.add("and " + more + " more " + kind);
		return out;
	}

	private static String plain(Component component) {
		return component.getString().replaceAll("§.", "");
	}

	private static BlockPos pos(String[] a, int from) {
		return BlockPos.m_274561_(Double.parseDouble(a[from]), Double.parseDouble(a[from + 1]), Double.parseDouble(a[from + 2]));
	}

	private static String at(BlockPos pos) {
		return pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_();
	}
}
