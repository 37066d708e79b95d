/*
 * Maps a VersionComponent to and from installation Options: the checksum version and CRC go under
 * the safety checksum section, and the verified flag goes under the "SafetySetup" section. The
 * default component uses the latest version and is marked unspecified. isSupported returns true
 * for every checksum version, so this component is read and written whatever version the setup
 * has.
 */
package com.ur.polyscope.safety.checksum;

import com.ur.polyscope.persistence.Options;
import com.ur.polyscope.persistence.PrimitiveDictionary;
import com.ur.polyscope.safety.SafetySetup;
import com.ur.polyscope.safety.SafetySetupContribution;

/**
 * Reads and writes the VersionComponent: the checksum version and CRC in the safety checksum
 * section, the verified state in the "SafetySetup" section.
 */
public class VersionComponentContribution implements SafetySetupContribution<VersionComponent> {
	@Override
	public Class<VersionComponent> getComponentType() {
		return VersionComponent.class;
	}

	@Override
	public VersionComponent createDefaultComponent() {
		return new VersionComponent(VersionComponent.LATEST_VERSION, false);
	}

	@Override
	public VersionComponent readFromOptions(ChecksumVersion checksumVersion, Options options) {
		PrimitiveDictionary checksumProperties = options.getSection(SafetySetup.SAFETY_CHECKSUM_SECTION);
		// specified records only whether the file named a version. The version itself arrives as
		// checksumVersion from the caller, so a file without one still gets a version
		// (SafetySetupTest sees 3.1 or 3.2), but specified stays false.
		boolean specified = checksumProperties.getString(SafetySetup.SAFETY_CRC_VERSION_KEY, null) != null;
		VersionComponent component = new VersionComponent(checksumVersion, specified);
		// A missing crc key passes null here. As ChecksumTest shows, setCRCValue stores a blank
		// value as empty.
		component.setCRCValue(checksumProperties.getString(SafetySetup.SAFETY_CRC_KEY, null));
		component.setVerified(options);
		return component;
	}

	@Override
	public void copyToOptions(ChecksumVersion checksumVersion, Options options, VersionComponent component) {
		// The version is written first, then the CRC, then verified; the round-trip test expects
		// the saved text in that order.
		copyControllerRepresentationTo(checksumVersion, options, component);
		options.getSection(SafetySetup.SAFETY_CHECKSUM_SECTION).put(SafetySetup.SAFETY_CRC_KEY, component.getLoadedCRCValue());
		options.getSection("SafetySetup").put("verified", component.isVerified());
	}

	@Override
	public void copyControllerRepresentationTo(ChecksumVersion checksumVersion, Options options, VersionComponent component) {
		// Only the version goes into the controller's representation; the CRC and the verified
		// flag are written only by copyToOptions.
		options.getSection(SafetySetup.SAFETY_CHECKSUM_SECTION).put(SafetySetup.SAFETY_CRC_VERSION_KEY, checksumVersion);
	}

	@Override
	public boolean isSupported(ChecksumVersion checksumVersion) {
		return true;
	}
}
