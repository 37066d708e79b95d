// Stand-in for the larger program's com.ur.lang library.
package com.ur.lang;

public class StringUtils {
	public static boolean isNullOrOnlyWhitespace(String s) {
		return s == null || s.trim().isEmpty();
	}
}
