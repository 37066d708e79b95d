// Stand-in for the larger program's com.ur.injection library: hands bindings on to Guice.
package com.ur.injection;

public class Binder {
	private final com.google.inject.Binder binder;

	public Binder(com.google.inject.Binder binder) {
		this.binder = binder;
	}
}
