// Stand-in for Minecraft's Ingredient: the items a recipe slot accepts, given as items or item tags (a tag is resolved when asked).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
	// EMPTY
	public static final Ingredient f_43901_ = new Ingredient(List.of());

	// each entry is an ItemStack or a TagKey<Item>
	private final List<Object> values;
	@Nullable
	private ItemStack[] resolved;

	private Ingredient(List<Object> values) {
		this.values = values;
	}

	// of: these stacks
	public static Ingredient m_43921_(ItemStack... stacks) {
		List<Object> values = new ArrayList<>();
		for (ItemStack stack : stacks)
			if (!stack.isEmpty())
				values.add(stack);
		return values.isEmpty() ? f_43901_ : new Ingredient(values);
	}

	// fromJson: {"item": id}, {"tag": id}, or an array of those
	public static Ingredient m_43917_(@Nullable JsonElement json) {
		if (json == null || json.isJsonNull())
			throw new JsonSyntaxException("Item cannot be null");
		if (json.isJsonObject())
			return new Ingredient(List.of(valueFromJson(json.getAsJsonObject())));
		if (json.isJsonArray()) {
			JsonArray array = json.getAsJsonArray();
			if (array.isEmpty())
				throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
			List<Object> values = new ArrayList<>();
			for (JsonElement e : array)
				values.add(valueFromJson(GsonHelper.m_13930_(wrap(e), "entry")));
			return new Ingredient(values);
		}
		throw new JsonSyntaxException("Expected item to be object or array of objects");
	}

	private static JsonObject wrap(JsonElement e) {
		JsonObject o = new JsonObject();
		o.add("entry", e);
		return o;
	}

	private static Object valueFromJson(JsonObject json) {
		if (json.has("item") && json.has("tag"))
			throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
		if (json.has("item")) {
			String name = GsonHelper.m_13906_(json, "item");
			ResourceLocation id = ResourceLocation.m_135820_(name);
			if (id == null || !ForgeRegistries.ITEMS.containsKey(id))
				throw new JsonSyntaxException("Unknown item '" + name + "'");
			return new ItemStack(ForgeRegistries.ITEMS.getValue(id));
		}
		if (json.has("tag"))
			return ItemTags.create(new ResourceLocation(GsonHelper.m_13906_(json, "tag")));
		throw new JsonParseException("An ingredient entry needs either a tag or an item");
	}

	// getItems: every stack this ingredient accepts
	@SuppressWarnings("unchecked")
	public ItemStack[] m_43908_() {
		if (resolved == null) {
			List<ItemStack> stacks = new ArrayList<>();
			for (Object value : values) {
				if (value instanceof ItemStack stack) {
					stacks.add(stack);
				} else {
					for (Item item : ForgeRegistries.ITEMS.tags().getTag((TagKey<Item>) value))
						stacks.add(new ItemStack(item));
				}
			}
			resolved = stacks.toArray(new ItemStack[0]);
		}
		return resolved;
	}

	@Override
	public boolean test(@Nullable ItemStack stack) {
		if (stack == null)
			return false;
		if (values.isEmpty())
			return stack.isEmpty();
		for (ItemStack s : m_43908_())
			if (s.m_41720_() == stack.m_41720_())
				return true;
		return false;
	}

	// toNetwork: the accepted stacks, counted
	public void m_43923_(FriendlyByteBuf buf) {
		ItemStack[] stacks = m_43908_();
		buf.m_130130_(stacks.length);
		for (ItemStack stack : stacks)
			buf.writeItemStack(stack, true);
	}

	// fromNetwork
	public static Ingredient m_43940_(FriendlyByteBuf buf) {
		int size = buf.m_130242_();
		ItemStack[] stacks = new ItemStack[size];
		for (int i = 0; i < size; i++)
			stacks[i] = buf.m_130267_();
		// Going through of drops any empty stack read from the buffer, and a list of only empty
		// stacks gives EMPTY here, unlike Minecraft, which keeps every stack it reads.
		return m_43921_(stacks);
	}

	@Override
	public String toString() {
		return "Ingredient" + Arrays.toString(m_43908_());
	}
}
