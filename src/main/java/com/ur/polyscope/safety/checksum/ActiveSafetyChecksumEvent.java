package com.ur.polyscope.safety.checksum;

/**
 * <i>ActiveSafetyChecksumEvent</i> represents a change of the active safety checksum.
 */
public class ActiveSafetyChecksumEvent {
}
