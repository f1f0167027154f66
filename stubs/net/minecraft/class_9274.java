// Stand-in for the game's equipment slot groups.
package net.minecraft;

public enum class_9274 {
	ANY, MAINHAND, OFFHAND, HAND, FEET, LEGS, CHEST, HEAD, ARMOR, BODY;

	public String method_15434() {
		return name().toLowerCase();
	}
}
