// Stand-in for Minecraft's ResourceLocationException: thrown for an id with characters an id may not hold.
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
	public ResourceLocationException(String message) {
		super(message);
	}
}
