// Stand-in for Fabric API's client command registration callback.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import net.fabricmc.fabric.api.event.Event;

public interface ClientCommandRegistrationCallback {
	Event<ClientCommandRegistrationCallback> EVENT = new Event<>(new ArrayList<>());

	/**
	 * Fabric API types these as FabricClientCommandSource and CommandRegistryAccess.
	 */
	void register(CommandDispatcher<Object> dispatcher, Object registryAccess);
}
