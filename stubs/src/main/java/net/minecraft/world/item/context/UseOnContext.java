// Stand-in for Minecraft's UseOnContext: who used which item in which hand on which block face.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	@Nullable
	private final Player player;
	private final BlockHitResult hitResult;
	private final Level level;
	private final ItemStack itemStack;

	/**
	 * The hand only picks the held stack and is not kept, unlike Minecraft's UseOnContext, which
	 * also stores it for getHand.
	 */
	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
		this(player.m_9236_(), player, player.m_21120_(hand), hitResult);
	}

	protected UseOnContext(Level level, @Nullable Player player, ItemStack itemStack, BlockHitResult hitResult) {
		this.player = player;
		this.hitResult = hitResult;
		this.itemStack = itemStack;
		this.level = level;
	}

	// getClickedPos
	public BlockPos m_8083_() {
		return hitResult.m_82425_();
	}

	// getItemInHand
	public ItemStack m_43722_() {
		return itemStack;
	}

	// getPlayer
	@Nullable
	public Player m_43723_() {
		return player;
	}

	// getLevel
	public Level m_43725_() {
		return level;
	}
}
