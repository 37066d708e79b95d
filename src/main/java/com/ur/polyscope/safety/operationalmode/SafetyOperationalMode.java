/*
 * Safety operational modes, each with a fixed integer id, plus a lookup from id back to its mode
 * and a nested injection qualifier.
 */
package com.ur.polyscope.safety.operationalmode;

import com.ur.util.logging.Log;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public enum SafetyOperationalMode {
  AUTOMATIC(0),
  MANUAL(1),
  NONE(2);

  private final int id;

  SafetyOperationalMode(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }

  public static SafetyOperationalMode byId(int id) {
    for (final SafetyOperationalMode mode : SafetyOperationalMode.values()) {
      if (mode.id == id) {
        return mode;
      }
    }

    // An unmatched id, such as 5, is logged and mapped to NONE instead of throwing, so byId always
    // returns a mode.
    Log.error("Unknown SafetyOperationalMode id: " + id);
    return NONE;
  }

  @javax.inject.Qualifier
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  public @interface Qualifier {}
}
