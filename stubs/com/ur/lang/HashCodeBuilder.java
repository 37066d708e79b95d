// Stand-in for the larger program's com.ur.lang library.
package com.ur.lang;

import java.lang.reflect.Field;
import java.util.Objects;

public class HashCodeBuilder {
	private final int decimals;

	public HashCodeBuilder(int decimals) {
		this.decimals = decimals;
	}

	/**
	 * Hashes the fields that EqualsBuilder compares, doubles and floats rounded to the decimals.
	 */
	public int reflectHashCode(Object object) {
		int hash = 17;
		try {
			for (Field field : EqualsBuilder.fields(object.getClass())) {
				Object value = field.get(object);
				if (value instanceof Double || value instanceof Float) {
					value = Math.round(((Number) value).doubleValue() * Math.pow(10, decimals));
				}
				hash = 31 * hash + Objects.hashCode(value);
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return hash;
	}
}
