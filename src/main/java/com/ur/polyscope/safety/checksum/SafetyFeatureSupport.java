/*
 * Records whether the control board supports a three-position switch and maps that to the newest
 * checksum version usable.
 */
package com.ur.polyscope.safety.checksum;

public enum SafetyFeatureSupport {
	UNKNOWN,
	NO_3_POSITION_SWITCH,
	WITH_3_POSITION_SWITCH;

	public boolean supportsThreePositionSwitch() {
		return this == WITH_3_POSITION_SWITCH;
	}

	public static boolean supportsThreePositionSwitch(ChecksumVersion version) {
		// Judges by version rather than by board, so 3.2 and every 5.x version count.
		return version.atLeast(ChecksumVersion.VERSION_3_2);
	}

	public ChecksumVersion latestChecksum() {
		switch(this) {
		case UNKNOWN:
		case NO_3_POSITION_SWITCH:
			return ChecksumVersion.VERSION_3_1;
		case WITH_3_POSITION_SWITCH:
			return ChecksumVersion.VERSION_3_2;
		}
		// Reached only by a constant without a case; all three current constants have one.
		return ChecksumVersion.NULL;
	}
}
