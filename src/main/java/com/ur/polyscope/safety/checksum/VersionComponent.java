/*
 * A safety setup component that carries metadata instead of settings: the checksum version,
 * whether it was set explicitly, a verified flag and the loaded CRC string. It ignores listeners
 * and never defines reduced mode. equals returns true for any argument, null included, and
 * hashCode is constant 0. So it never makes two component maps that both hold one differ, nor does
 * completelyEquals.
 */
package com.ur.polyscope.safety.checksum;

import com.ur.lang.StringUtils;
import com.ur.polyscope.persistence.Options;
import com.ur.polyscope.safety.SafetySetupComponent;

import java.beans.PropertyChangeListener;

public class VersionComponent implements SafetySetupComponent {
	/**
	 * Every field is transient, so Java serialization keeps none of this state.
	 */
	private transient ChecksumVersion checksumVersion;
	private transient boolean verifiedState;
	/**
	 * Stays as the constructor set it until setChecksumVersion marks it true.
	 */
	private transient boolean checksumVersionSpecified = false;
	private transient String loadedCRCValue;

    public static final ChecksumVersion FIRST_G5_VERSION = ChecksumVersion.VERSION_5_0;
    public static final ChecksumVersion LATEST_VERSION = ChecksumVersion.VERSION_5_10;

	public VersionComponent(ChecksumVersion checksumVersion, boolean checksumVersionSpecified) {
		this.checksumVersion = checksumVersion;
		this.checksumVersionSpecified = checksumVersionSpecified;
	}

	@Override
	public void addPropertyChangeListener(PropertyChangeListener listener) {
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener listener) {
	}

	@Override
	public boolean isReducedModeDefined() {
		return false;
	}

	public void setVerified(boolean verifiedState) {
		this.verifiedState = verifiedState;
	}

	public void setVerified(Options options) {
		// Reads "verified" from the "SafetySetup" section; a missing key gives false.
		setVerified(options.getSection("SafetySetup").getBoolean("verified", false));
	}

	public boolean isVerified() {
		return verifiedState;
	}

	public void setChecksumVersion(ChecksumVersion version) {
		// Marked as specified even when the new version equals the current one.
		checksumVersionSpecified = true;
		this.checksumVersion = version;
	}

	public boolean isCheckSumVersionSpecified() {
		return checksumVersionSpecified;
	}

	public ChecksumVersion getChecksumVersion() {
		return checksumVersion;
	}

	public void setCRCValue(String newCRCValue) {
		this.loadedCRCValue = newCRCValue;
	}

	public String getLoadedCRCValue() {
		// Null or whitespace-only values become "" and are stored, so "  " is returned as "" from
		// then on.
		if (StringUtils.isNullOrOnlyWhitespace(loadedCRCValue))
			loadedCRCValue = "";
		return loadedCRCValue;
	}

	@Override
	public boolean completelyEquals(Object other) {
		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		return true;
	}

	@Override
	public String toString() {
		return "Verified: " + verifiedState + ", Checksum Version: " + checksumVersion;
	}
}
