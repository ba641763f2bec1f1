// Stand-in for Minecraft's client: the one instance with the client level, the player, the open screen, options,
// resources and the renderers (which draw nothing); the host sets the level and player.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	@Nullable
	public ClientLevel f_91073_; // level
	// player: the player this client plays (in a single-process game, the server's player itself)
	@Nullable
	public Player f_91074_;
	public final Options f_91066_ = new Options(); // options
	@Nullable
	public Screen f_91080_; // screen
	public final ParticleEngine f_91061_ = new ParticleEngine(); // particleEngine
	private ResourceManager resourceManager = ResourceManager.CLASSPATH;
	private final ClientPacketListener connection = new ClientPacketListener(this);
	private final EntityModelSet entityModels = new EntityModelSet();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();

	private Minecraft() {
	}

	// getInstance
	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	// host: the level and player the client shows
	public void setLevel(@Nullable ClientLevel level) {
		this.f_91073_ = level;
	}

	public void setPlayer(@Nullable Player player) {
		this.f_91074_ = player;
	}

	// getResourceManager
	public ResourceManager m_91098_() {
		return resourceManager;
	}

	// getConnection
	public ClientPacketListener m_91403_() {
		return connection;
	}

	// getEntityModels
	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public EntityModelSet getEntityModels() {
		return m_167973_();
	}

	// getBlockEntityRenderDispatcher
	public BlockEntityRenderDispatcher m_167982_() {
		return blockEntityRenderDispatcher;
	}

	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
		return m_167982_();
	}

	// getItemRenderer
	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	public ItemRenderer getItemRenderer() {
		return m_91291_();
	}

	// getBlockRenderer
	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}

	public BlockRenderDispatcher getBlockRenderer() {
		return m_91289_();
	}

	// setScreen: the old screen goes, the new one (if any) is set up at 427 x 240
	public void m_91152_(@Nullable Screen screen) {
		this.f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}
}
