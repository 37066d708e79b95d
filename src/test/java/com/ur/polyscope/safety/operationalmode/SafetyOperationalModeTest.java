/*
 * Checks that byId returns the mode with the given id, and NONE for an id that no mode has, such
 * as 7.
 */
package com.ur.polyscope.safety.operationalmode;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SafetyOperationalModeTest {
  @Test
  public void byIdMapsKnownIdsAndUnknownOnesToNone() {
    assertEquals(SafetyOperationalMode.MANUAL, SafetyOperationalMode.byId(SafetyOperationalMode.MANUAL.getId()));
    assertEquals(SafetyOperationalMode.NONE, SafetyOperationalMode.byId(7));
  }
}
