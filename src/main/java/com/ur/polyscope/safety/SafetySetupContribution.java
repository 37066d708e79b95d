/*
 * Tells SafetySetup how to create, read and write one component type at a checksum version.
 * isSupported gates both kinds of writing.
 */
package com.ur.polyscope.safety;

import com.ur.polyscope.persistence.Options;
import com.ur.polyscope.safety.checksum.ChecksumVersion;

public interface SafetySetupContribution<T extends SafetySetupComponent> {
	Class<T> getComponentType();

	T createDefaultComponent();

	T readFromOptions(ChecksumVersion checksumVersion, Options options);

	void copyToOptions(ChecksumVersion checksumVersion, Options options, T component);

	void copyControllerRepresentationTo(ChecksumVersion checksumVersion, Options options, T component);

	boolean isSupported(ChecksumVersion checksumVersion);
}
