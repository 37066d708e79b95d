// Stand-in for the larger program's com.ur.injection library: hands bindings on to Guice.
package com.ur.injection;

import com.google.inject.multibindings.Multibinder;

public class Binder {
	private final com.google.inject.Binder binder;

	public Binder(com.google.inject.Binder binder) {
		this.binder = binder;
	}

	/**
	 * Adds the implementation to the Set of the type that the injector hands out.
	 */
	public <T> void addToSet(Class<T> type, Class<? extends T> implementation) {
		Multibinder.newSetBinder(binder, type).addBinding().to(implementation);
	}
}
