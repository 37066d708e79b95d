// Stand-in for the larger program's com.ur.util event library: listeners registered by type.
package com.ur.util.event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventNotificationService {
	private static final Map<Class<?>, List<Object>> listeners = new ConcurrentHashMap<Class<?>, List<Object>>();

	public static <L> void addListener(Class<L> listenerType, L listener) {
		listeners.computeIfAbsent(listenerType, type -> new CopyOnWriteArrayList<Object>()).add(listener);
	}

	/**
	 * Runs the strategy for each listener registered for the type.
	 */
	public static <L> void notify(Class<L> listenerType, NotificationStrategy<L> strategy) {
		List<Object> registered = listeners.get(listenerType);
		if (registered != null) {
			for (Object each : registered) {
				strategy.notify(listenerType.cast(each));
			}
		}
	}
}
