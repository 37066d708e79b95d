/*
 * Supplies the safety checksum that is currently active.
 */
package com.ur.polyscope.safety.checksum;

public interface ChecksumService {
	SafetyChecksum getActiveSafetyChecksum();
}
