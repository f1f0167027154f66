// Stand-in for the game's equipment slot groups.
package net.minecraft;

public enum class_9274 {
	MAINHAND, OFFHAND;

	public String method_15434() {
		return name().toLowerCase();
	}
}
