/*
 * Reports three-position device configuration: overall, via teach pendant, via safety I/O.
 */
package com.ur.polyscope.safety.threepositiondevice;

public interface ThreePositionConfiguration {
  boolean isConfigured();

  boolean isTeachPendantConfigured();

  boolean isSafetyIOConfigured();
}
