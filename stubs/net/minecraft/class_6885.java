// Stand-in for a list of registry entries of the game, named by an item tag or, with tag null, listed one by one.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public record class_6885<T>(class_2960 tag, List<class_6880<T>> entries) {
	public int method_40247() {
		return entries.size();
	}

	public Stream<class_6880<T>> method_40239() {
		return entries.stream();
	}

	public String toString() {
		return tag == null ? entries.toString() : "TagKey[minecraft:item / " + tag + "]";
	}
}
