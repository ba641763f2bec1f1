// Stand-in for Forge's IEventBus: subscribers are registered by object or class and posted events are handed to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	// a Class: its static @SubscribeEvent methods; any other object: its instance @SubscribeEvent methods
	void register(Object target);

	// a listener for one event type (and its subclasses)
	<T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

	// hands the event to every listener whose type it is; true when it was cancelled (never, here)
	boolean post(Event event);
}
