// Stand-in for the larger program's com.ur.lang library.
package com.ur.lang;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EqualsBuilder {
	private final double precision;

	public EqualsBuilder(double precision) {
		this.precision = precision;
	}

	/**
	 * Compares every non-static, non-transient field of the class and its superclasses: doubles and
	 * floats within the precision, others by equals.
	 */
	public boolean isEquals(Object object, Object other) {
		if (object == other) {
			return true;
		}
		if (object == null || other == null || object.getClass() != other.getClass()) {
			return false;
		}
		try {
			for (Field field : fields(object.getClass())) {
				Object value = field.get(object);
				Object otherValue = field.get(other);
				if (value instanceof Double || value instanceof Float) {
					if (Math.abs(((Number) value).doubleValue() - ((Number) otherValue).doubleValue()) > precision) {
						return false;
					}
				} else if (!EqualsUtil.equals(value, otherValue)) {
					return false;
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return true;
	}

	/**
	 * The fields that isEquals compares and HashCodeBuilder hashes.
	 */
	static List<Field> fields(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> each = type; each != null; each = each.getSuperclass()) {
			for (Field field : each.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
					field.setAccessible(true);
					fields.add(field);
				}
			}
		}
		return fields;
	}
}
