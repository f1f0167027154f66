// Stand-in for one component of the game: its type and value.
package net.minecraft;

public record class_9336<T>(String type, T value) {
	public String toString() {
		return type + "=>" + value;
	}
}
