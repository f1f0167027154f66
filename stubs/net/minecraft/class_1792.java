// Stand-in for an item of the game.
package net.minecraft;

public record class_1792(class_2960 id) {
	public class_1792 method_8389() {
		return this;
	}

	public String toString() {
		return id.toString();
	}
}
