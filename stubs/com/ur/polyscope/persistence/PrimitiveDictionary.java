// Stand-in for the larger program's persistence library: one section of Options.
package com.ur.polyscope.persistence;

import java.util.LinkedHashMap;
import java.util.Map;

public class PrimitiveDictionary {
	final Map<String, String> values = new LinkedHashMap<String, String>();

	public String getString(String key, String defaultValue) {
		String value = values.get(key);
		return value == null ? defaultValue : value;
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		String value = values.get(key);
		return value == null ? defaultValue : Boolean.parseBoolean(value);
	}

	public void put(String key, Object value) {
		values.put(key, String.valueOf(value));
	}
}
