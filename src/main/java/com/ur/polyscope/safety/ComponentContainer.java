/*
 * Keeps one safety setup component and one contribution for each component class, both keyed by
 * the class the contribution reports. The contribution is what creates, reads and writes that
 * component. SafetySetup uses this class both to look up a component by type and to walk every
 * type it holds. Equality and hash depend only on the components, never on the contributions.
 */
package com.ur.polyscope.safety;

import java.util.HashMap;
import java.util.Map;

class ComponentContainer {
	private final Map<Class<? extends SafetySetupComponent>, SafetySetupComponent> components = new HashMap<Class<? extends SafetySetupComponent>, SafetySetupComponent>();
	/**
	 * Marked transient, so Java serialization skips the contributions and keeps only the
	 * components.
	 */
	private final transient Map<Class<?>, SafetySetupContribution<?>> contributions = new HashMap<Class<?>, SafetySetupContribution<?>>();

	@SuppressWarnings("unchecked")
	public <T extends SafetySetupComponent> void add(SafetySetupContribution<T> contribution, T component ) {
		contributions.put(contribution.getComponentType(), contribution);
		components.put(contribution.getComponentType(), component);
	}

	public Iterable<SafetySetupComponent> components() {
		return components.values();
	}

	public Iterable<Class<? extends SafetySetupComponent>> componentTypes() {
		return components.keySet();
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getComponent(Class<T> componentType) {
		return (T)components.get(componentType);
	}

	@SuppressWarnings("unchecked")
	public <T extends SafetySetupComponent> SafetySetupContribution<T> getContribution(Class<T> componentType) {
		return (SafetySetupContribution<T>) contributions.get(componentType);
	}
	@Deprecated
	public <T extends SafetySetupComponent> void set(Class<T> type, T component) {
		components.put(type, component);
	}

	@Override
	public int hashCode() {
		return components.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ComponentContainer && components.equals(((ComponentContainer)other).components);
	}}
