// Stand-in for an enchantment of the game: its description, definition, exclusive set and effects.
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public record class_1887(class_2561 comp_2686, Definition comp_2687, class_6885<class_1887> comp_2688, Effects comp_2689) {
	public class_6885<class_1792> method_56109() {
		return comp_2687.supportedItems();
	}

	public int method_58445() {
		return comp_2687.weight();
	}

	public int method_8183() {
		return comp_2687.maxLevel();
	}

	public int method_58446() {
		return comp_2687.anvilCost();
	}

	public record Definition(class_6885<class_1792> supportedItems, Optional<class_6885<class_1792>> comp_2507, int weight,
			int maxLevel, Cost comp_2510, Cost comp_2511, int anvilCost, List<class_9274> comp_2513) {
	}

	public record Cost(int comp_2504, int comp_2690) {
	}

	/**
	 * The game keeps an enchantment's effects in a component map, not a plain list.
	 */
	public record Effects(List<class_9336<?>> components) {
		public Stream<class_9336<?>> method_57833() {
			return components.stream();
		}
	}
}
