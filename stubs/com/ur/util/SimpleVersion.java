// Stand-in for the larger program's com.ur.util library.
package com.ur.util;

public interface SimpleVersion {
	int getMajor();

	int getMinor();

	class Parser {
		/**
		 * The value whose "major.minor" the string names, or null when none does.
		 */
		public static SimpleVersion parseVersionString(String versionString, SimpleVersion[] values) {
			for (SimpleVersion each : values) {
				if ((each.getMajor() + "." + each.getMinor()).equals(versionString.trim())) {
					return each;
				}
			}
			return null;
		}
	}
}
