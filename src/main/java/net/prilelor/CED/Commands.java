/*
 * Registers a client-side command, "save enchantments", when the client starts. Running it calls
 * CustomEnchantmentDownloader.getEnchants, which writes the report file, and the command then
 * returns 1.
 */
package net.prilelor.CED;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;

public class Commands implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(
                ClientCommandManager.literal("save")
                        .then(ClientCommandManager.literal("enchantments")
                                .executes(context -> {
                                    CustomEnchantmentDownloader.getEnchants();
                                    // The return value 1 reports success to the dispatcher even
                                    // when getEnchants wrote nothing, because getEnchants catches
                                    // its own IOExceptions.
                                    return 1;
                                }))
        ));
    }
}
