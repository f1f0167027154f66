// Stand-in for a registry entry of the game: its key and its value.
package net.minecraft;

public record class_6880<T>(Key method_40237, T comp_349) {
	public String method_55840() {
		return method_40237.method_29177().toString();
	}

	public record Key(class_2960 method_29177) {
	}
}
