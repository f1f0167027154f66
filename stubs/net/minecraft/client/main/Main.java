// Stand-in for the game started by the Fabric loader: starts the client entrypoints, joins an example world
// and types "/save enchantments". Argument: the server address; none for singleplayer.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.*;
import net.minecraft.class_1887.*;

public class Main {
	public static void main(String[] args) throws Exception {
		// The Fabric loader also accepts other entrypoint notations, but this stub only
		// instantiates each listed class name through its no-argument constructor.
		InputStreamReader manifest = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"));
		for (JsonElement entrypoint : JsonParser.parseReader(manifest).getAsJsonObject()
				.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
					.onInitializeClient();
		}
		CommandDispatcher<Object> dispatcher = new CommandDispatcher<>();
		// Fabric API passes a real registry access here, but this stub passes null.
		ClientCommandRegistrationCallback.EVENT.listeners().forEach(listener -> listener.register(dispatcher, null));

		class_310 client = new class_310();
		client.field_1697 = new File("run");
		new File(client.field_1697, "config").mkdirs();
		client.server = args.length > 0 ? new class_310.Server(args[0]) : null;

		class_2960 sword = new class_2960("minecraft", "diamond_sword");
		class_6885<class_1792> swords = new class_6885<>(new class_2960("minecraft", "swords"),
				List.of(entry(sword, new class_1792(sword))));
		class_6880<class_1887> sharpness = entry(new class_2960("minecraft", "sharpness"), new class_1887(
				class_2561.method_30163("Sharpness"), new Definition(swords, Optional.empty(), 10, 5,
						new Cost(1, 11), new Cost(21, 11), 1, List.of(class_9274.MAINHAND)),
				new class_6885<>(null, List.of()), new Effects(List.of())));
		class_6880<class_1887> lifesteal = entry(new class_2960("custom", "lifesteal"), new class_1887(
				new class_2561("Lifesteal", new class_2583(new class_2583.Color(0xAA0000), 0,
						new class_2960("minecraft", "uniform"), true, false, false, false, false, "lifesteal")),
				new Definition(swords, Optional.of(swords), 2, 3, new Cost(15, 9), new Cost(65, 9), 4,
						List.of(class_9274.MAINHAND, class_9274.OFFHAND)),
				new class_6885<>(null, List.of(sharpness)),
				new Effects(List.of(new class_9336<>("minecraft:post_attack", "heal attacker 1")))));
		client.field_1687 = new class_310.World(Map.of(class_7924.field_41265,
				new class_7225<>(List.of(sharpness, lifesteal))));
		class_310.instance = client;

		// The game's Main starts the client, whereas this one builds a fixed world and runs the
		// command directly.
		dispatcher.execute("save enchantments", client);
	}

	private static <T> class_6880<T> entry(class_2960 id, T value) {
		return new class_6880<>(new class_6880.Key(id), value);
	}
}
