/*
 * Runs Main with an optional server address so that the mod's "save enchantments" command writes a
 * file under run/config. It then splits that file into blocks, each an "Enchantment: id" header
 * line followed by a JSON object, and checks the fields. Every test shares the client that Main
 * leaves in class_310.instance.
 */
package net.prilelor.CED;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.Test;

// Starts the mod as the game's stand-in does and reads the file that "/save enchantments" writes.
public class CustomEnchantmentDownloaderTest {

	private static Map<String, JsonObject> save(String file, String... args) throws Exception {
		// Deleting the file first means an assertion can only pass on a file this run wrote, not
		// on one left by an earlier test.
		Files.deleteIfExists(Path.of("run/config", file));
		Main.main(args);
		Map<String, JsonObject> blocks = new HashMap<>();
		// Blocks are separated by a blank line, and splitting each block at its first newline only
		// keeps multi-line JSON whole. An empty file gives one block with no second part, so
		// lines[1] would throw.
		for (String block : Files.readString(Path.of("run/config", file)).split("\n\n")) {
			String[] lines = block.split("\n", 2);
			blocks.put(lines[0], JsonParser.parseString(lines[1]).getAsJsonObject());
		}
		return blocks;
	}

	@Test
	public void savesEveryEnchantmentToTheServersFile() throws Exception {
		// The colon in host:25565 becomes an underscore in the file name, and with no argument the
		// name starts with singleplayer instead.
		Map<String, JsonObject> blocks = save("host_25565-ENCHANTS.txt", "host:25565");
		assertEquals(2, blocks.size());
		JsonObject lifesteal = blocks.get("Enchantment: custom:lifesteal");
		assertEquals("[\"minecraft:diamond_sword\"]", lifesteal.get("supported_items").toString());
		assertEquals(65, lifesteal.getAsJsonObject("max_cost").get("base").getAsInt());
		assertEquals("[\"mainhand\",\"offhand\"]", lifesteal.get("slots").toString());
	}

	@Test
	public void optionalPartsAreWrittenOnlyWhenPresent() throws Exception {
		Map<String, JsonObject> blocks = save("singleplayer-ENCHANTS.txt");
		JsonObject sharpness = blocks.get("Enchantment: minecraft:sharpness");
		assertEquals(6, sharpness.getAsJsonObject("description").size());
		assertFalse(sharpness.has("exclusive_set") || sharpness.has("primary_items") || sharpness.has("effects"));
		JsonObject lifesteal = blocks.get("Enchantment: custom:lifesteal");
		assertEquals(10, lifesteal.getAsJsonObject("description").size());
		assertEquals("minecraft:sharpness", lifesteal.get("exclusive_set").getAsString());
		assertEquals("minecraft:swords", lifesteal.get("primary_items").getAsString());
		assertTrue(lifesteal.get("effects").getAsString().contains("heal attacker 1"));
	}

	@Test
	public void withoutAWorldTheFileIsLeftEmpty() throws Exception {
		save("singleplayer-ENCHANTS.txt");
		// Main left class_310.instance set, so only the world is removed before getEnchants is
		// called directly.
		class_310.instance.field_1687 = null;
		CustomEnchantmentDownloader.getEnchants();
		assertEquals("", Files.readString(Path.of("run/config/singleplayer-ENCHANTS.txt")));
	}
}
