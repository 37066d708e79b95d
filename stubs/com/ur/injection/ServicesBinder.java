// Stand-in for the larger program's com.ur.injection library: what a bundle registers to add its bindings.
package com.ur.injection;

public interface ServicesBinder {
	void bind(Binder binder);

	void load(Builder builder);
}
