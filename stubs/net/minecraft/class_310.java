// Stand-in for the game's client: only what the mod reads.
package net.minecraft;

import java.io.File;
import java.util.Map;

public class class_310 {
	public static class_310 instance;
	public File field_1697;
	public Player field_1724 = new Player();
	public World field_1687;
	public Server server;

	public static class_310 method_1551() {
		return instance;
	}

	public Server method_1558() {
		return server;
	}

	public static class Server {
		public final String field_3761;

		public Server(String address) {
			field_3761 = address;
		}
	}

	public static class Player {
		public void method_7353(class_2561 message, boolean overlay) {
			System.out.println(message.getString());
		}
	}

	// The world and the registries it holds, by their keys.
	public record World(Map<String, class_7225<?>> registries) {
		public World method_30349() {
			return this;
		}

		@SuppressWarnings("unchecked")
		public <T> class_7225<T> method_30530(String key) {
			return (class_7225<T>) registries.get(key);
		}
	}
}
