// Stand-in for the larger program's com.ur.util logging library.
package com.ur.util.logging;

public class Log {
	public static void error(String message) {
		System.err.println("ERROR " + message);
	}
}
