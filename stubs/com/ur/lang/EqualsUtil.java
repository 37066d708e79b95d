// Stand-in for the larger program's com.ur.lang library.
package com.ur.lang;

public class EqualsUtil {
	public static boolean equals(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
