// Stand-in for Forge's event bus: keeps @SubscribeEvent methods and listeners, and calls those whose event type matches a posted event.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

	@Override
	public synchronized void register(Object target) {
		if (!registered.add(target))
			return;
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		List<Method> methods = new ArrayList<>();
		for (Class<?> c = type; c != null && c != Object.class; c = isClass ? null : c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.isAnnotationPresent(SubscribeEvent.class))
					methods.add(m);
		for (Method m : methods) {
			boolean isStatic = Modifier.isStatic(m.getModifiers());
			if (isClass != isStatic)
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but is " + (isStatic ? "static" : "not static") + "; register " + (isStatic ? "the class" : "an instance") + " for it");
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take exactly one Event");
			m.setAccessible(true);
			Object receiver = isStatic ? null : target;
			@SuppressWarnings("unchecked")
			Class<? extends Event> eventType = (Class<? extends Event>) m.getParameterTypes()[0];
			listeners.add(new Listener(eventType, genericArgument(m.getGenericParameterTypes()[0]), event -> invoke(m, receiver, event), m.toString()));
		}
	}

	@Override
	public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
		listeners.add(new Listener(eventType, null, event -> listener.accept(eventType.cast(event)), listener.toString()));
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in the order they were added. Forge's bus orders them by EventPriority and
		// skips listeners that don't receive cancelled events once the event is cancelled; neither
		// happens here.
		for (Listener listener : listeners) {
			if (listener.type.isInstance(event) && listener.acceptsGeneric(event))
				listener.call.accept(event);
		}
		// This is always false. Forge returns whether a cancelable event ended up cancelled.
		return false;
	}

	private static Type genericArgument(Type parameter) {
		if (parameter instanceof ParameterizedType p && p.getActualTypeArguments().length == 1) {
			Type arg = p.getActualTypeArguments()[0];
			if (arg instanceof ParameterizedType pa)
				return pa.getRawType();
			if (arg instanceof Class<?>)
				return arg;
		}
		return null; // raw or wildcard: every generic type
	}

	private static void invoke(Method m, Object receiver, Event event) {
		try {
			m.invoke(receiver, event);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException re)
				throw re;
			if (cause instanceof Error err)
				throw err;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private record Listener(Class<? extends Event> type, Type genericType, Consumer<Event> call, String description) {
		boolean acceptsGeneric(Event event) {
			if (genericType == null || !(event instanceof GenericEvent<?> g))
				return true;
			return genericType.equals(g.getGenericType());
		}
	}
}
