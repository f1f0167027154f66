/*
 * Builds a text report from a registry of the client's current world and writes it to a file under
 * the game folder's config directory. getEnchants picks the file name, opens one writer and, for
 * each entry yielded by method_42017, writes an "Enchantment:" header line with the entry's id. It
 * follows that header with a pretty-printed JSON object built by getEnchantData. That object holds
 * the entry's description text and style, exclusive set, items, costs, slots and effects.
 * getEnchants is the public entry point, and getEnchantData is a private helper called once per
 * entry.
 */
package net.prilelor.CED;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9336;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Writes the enchantments of the current world, including custom ones, to a file

public class CustomEnchantmentDownloader {

	/**
	 * Used only to name the logger below.
	 */
	public static final String MOD_ID = "custom-enchantment-downloader";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID); // console


	/**
	 * Writes one block per enchantment to config/<server>-ENCHANTS.txt in the game folder. Without a
	 * client instance nothing happens.
	 */
	public static void getEnchants() {

		class_310 client = class_310.method_1551();
		if (client == null) {
			return;
		}

		// The name comes from field_3761 of method_1558's result, and falls back to "singleplayer"
		// when method_1558 returns null.
		String serverAddress = client.method_1558() != null ? client.method_1558().field_3761 : "singleplayer";
		// Colons become underscores, so "host:25565" yields "host_25565-ENCHANTS.txt"; ':' is not
		// allowed in file names on some systems.
		String sanitizedServerAddress = serverAddress.replace(":", "_");
		File outputFile = new File(client.field_1697,"config/" +  sanitizedServerAddress + "-ENCHANTS.txt");
		// This message is sent before any writing, so it appears even when the file later stays
		// empty or a write fails.
		client.field_1724.method_7353(class_2561.method_30163("Enchantments stored at: /config/" + outputFile.getName()),false);


		// FileWriter without append truncates, so each run replaces the previous report;
		// try-with-resources closes it on every exit, including the early return below.
		try (FileWriter writer = new FileWriter(outputFile)) {
			// The writer has already created or emptied the file, so a null field_1687 leaves an
			// empty file behind.
			if (client.field_1687 == null) {
				return;
			}
			class_7225<class_1887> dynamicRegistry = client.field_1687.method_30349()
					.method_30530(class_7924.field_41265);

			// Iterate through each enchantment in the dynamic registry
			dynamicRegistry.method_42017().forEach(dynamicEntry -> {
				class_2960 dynamicId = dynamicEntry.method_40237().method_29177();
				class_1887 dynamicEnchantment = dynamicEntry.comp_349();
				// The lambda cannot throw the checked IOException, so a failed write is printed
				// and the loop goes on with the next entry.
				try {
					writer.write("Enchantment: " + dynamicId + "\n");
					Gson gson = new GsonBuilder().setPrettyPrinting().create();
					// The trailing blank line separates this block from the next header.
					writer.write(gson.toJson(getEnchantData(dynamicEnchantment)) + "\n\n");
				} catch (IOException e) {
					System.out.println("Error: " + e);
				}
			});

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the entry's fields as one JSON object. Some keys are added only when their source
	 * value is present; the remaining keys are always written.
	 */
	private static JsonObject getEnchantData(class_1887 ench) {

		JsonObject json = new JsonObject();

		class_2583 textStyle = ench.comp_2686().method_10866();
		JsonObject descriptionJson = new JsonObject();
		if (ench.comp_2686() != null) {
			descriptionJson.addProperty("text", ench.comp_2686().getString());
		}
		// Color, shadow color, font and insertion are added only when non-null, while the five
		// flags below are always written as booleans.
		if (ench.comp_2686().method_10866().method_10973() != null) {
			descriptionJson.addProperty("color", textStyle.method_10973().method_27716());
		}
		if (ench.comp_2686().method_10866().method_65301() != null) {
			descriptionJson.addProperty("shadow_color", textStyle.method_65301());
		}
		if (ench.comp_2686().method_10866().method_27708() != null) {
			descriptionJson.addProperty("font", textStyle.method_27708().toString());
		}
		descriptionJson.addProperty("bold", textStyle.method_10984());
		descriptionJson.addProperty("italic", textStyle.method_10966());
		descriptionJson.addProperty("underlined", textStyle.method_10965());
		descriptionJson.addProperty("strikethrough", textStyle.method_10986());
		descriptionJson.addProperty("obfuscated", textStyle.method_10987());
		if (ench.comp_2686().method_10866().method_10955() != null) {
			descriptionJson.addProperty("insertion", textStyle.method_10955());
		}
		json.add("description", descriptionJson);

		class_6885<class_1887> ExclusiveList = ench.comp_2688();
		// When method_40247 returns 0, the "exclusive_set" key is omitted rather than written
		// empty.
		if (ExclusiveList.method_40247() != 0) {
			String ExclusiveResult = ExclusiveList.method_40239()
					.map(class_6880::method_55840)
					.collect(Collectors.joining(", "));
			json.addProperty("exclusive_set", ExclusiveResult);
		}

		class_6885<class_1792> ApplicableItemList = ench.method_56109();
		if (ApplicableItemList != null) {
			JsonArray supportedItems = new JsonArray();
			ApplicableItemList.method_40239()
					.map(itemEntry -> itemEntry.comp_349().method_8389().toString())
					.forEach(supportedItems::add);
			json.add("supported_items", supportedItems);
		}

		Optional<class_6885<class_1792>> PrimaryItemsList = ench.comp_2687().comp_2507();
		if (PrimaryItemsList.isPresent()) {
			// The Optional's stream has exactly one element here, so the join yields that single
			// mapped string with no separators.
			String PrimaryItemsResult = PrimaryItemsList.stream()
					.map(entry -> {
						String s = entry.toString(); // removes TagKey aspects and displays tag name not the items the tag contains
						// This keeps the tag id, from after the registry name and " / " up to the next
						// ']', or to the end. For example, "x TagKey[minecraft:item / minecraft:swords]"
						// gives "minecraft:swords"; text without " / " is kept whole.
						if (s.contains("TagKey")) {
							// The search for " / " starts at "TagKey", so a " / " that appears
							// earlier in the string is skipped.
							int start = s.indexOf(" / ", s.indexOf("TagKey"));
							if (start == -1) return s;
							int end = s.indexOf("]", start);
							// The +3 skips " / "; with no closing ']', "TagKey[a / b" gives "b".
							return end == -1 ? s.substring(start + 3) : s.substring(start + 3, end);
						}
						return s;
					})
					.collect(Collectors.joining(", "));
			// This holds only when the single mapped string is empty.
			if (PrimaryItemsResult.equals("")) {
				PrimaryItemsResult = "None";
			}
			json.addProperty("primary_items", PrimaryItemsResult);
		}

		// Weight, max level and anvil cost are always written; each cost object below is added
		// only when its source is non-null.
		json.addProperty("weight", ench.method_58445());
		json.addProperty("max_level", ench.method_8183());
		if (ench.comp_2687().comp_2510() != null) {
			JsonObject minCostJson = new JsonObject();
			minCostJson.addProperty("base", ench.comp_2687().comp_2510().comp_2504());
			minCostJson.addProperty("per_level_above_first", ench.comp_2687().comp_2510().comp_2690());
			json.add("min_cost", minCostJson);
		}
		if (ench.comp_2687().comp_2511() != null) {
			JsonObject maxCostJson = new JsonObject();
			maxCostJson.addProperty("base", ench.comp_2687().comp_2511().comp_2504());
			maxCostJson.addProperty("per_level_above_first", ench.comp_2687().comp_2511().comp_2690());
			json.add("max_cost", maxCostJson);
		}
		json.addProperty("anvil_cost", ench.method_58446());

		List<class_9274> SlotsList = ench.comp_2687().comp_2513();
		if (SlotsList != null) {
			JsonArray slotsArray = new JsonArray();
			SlotsList.stream()
					.map(class_9274::method_15434)
					.forEach(slotsArray::add);
			json.add("slots", slotsArray);
		}

		// Records any effects the enchantment's components carry
		List<class_9336<?>> effects = ench.comp_2689().method_57833().toList();
		if (!effects.isEmpty()) {
			// Written as one string from the list's toString, not as a JSON array.
			json.addProperty("effects", String.valueOf(effects));
		}


		return json;
	}
}
