/*
 * Lists checksum versions as major.minor pairs and compares, prints and parses them.
 */
package com.ur.polyscope.safety.checksum;

import com.ur.util.SimpleVersion;

import java.util.Arrays;
import java.util.Optional;

public enum ChecksumVersion implements SimpleVersion {
	/**
	 * Version 0.0.
	 */
	NULL(0, 0),
	VERSION_1_0(1, 0),
	VERSION_3_1(3, 1),
	VERSION_3_2(3, 2),
	VERSION_5_0(5, 0),
	VERSION_5_2(5, 2),
	VERSION_5_3(5, 3),
	VERSION_5_4(5, 4),
	VERSION_5_5(5, 5),
	VERSION_5_6(5, 6),
	VERSION_5_7(5, 7),
	VERSION_5_8(5, 8),
	VERSION_5_9(5, 9),
	VERSION_5_10(5, 10);

	private final int major;
	private final int minor;

	ChecksumVersion(int major, int minor) {
		this.major = major;
		this.minor = minor;
	}

	public int getMajor() {
		return major;
	}

	public int getMinor() {
		return minor;
	}

	public String toString() {
		// Prints as major.minor, e.g. VERSION_5_10 gives "5.10".
		return major + "." + minor;
	}

	public boolean atLeast(ChecksumVersion other) {
		// Compares major first, and minor only when majors are equal. For example, 5.0 atLeast 3.2
		// is true since 5 > 3, while 3.1 atLeast 3.2 is false since 1 < 2.
		return major >= other.major && (major > other.major || minor >= other.minor);
	}

	public boolean before(ChecksumVersion other) {
		return !atLeast(other);
	}

	public static ChecksumVersion fromString(String versionString) {
		// Parsing is done by SimpleVersion.Parser over all constants.
		return (ChecksumVersion) SimpleVersion.Parser.parseVersionString(versionString, ChecksumVersion.values());
	}

	/**
	 * Empty when no constant has exactly this pair, e.g. 4.0.
	 */
	public static Optional<ChecksumVersion> fromMajorMinor(int major, int minor) {
		return Arrays.stream(ChecksumVersion.values())
				.filter(checksumVersion -> checksumVersion.major == major)
				.filter(checksumVersion -> checksumVersion.minor == minor)
				.findFirst();
	}

}
