// Stand-in for the larger program's version library: only the null version is used here.
package com.ur.polyscope.version.urversion;

public class URVersion {
	public static final URVersion NULL_VERSION = new URVersion();
}
