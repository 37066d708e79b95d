/*
 * Injection binder whose bind step adds VersionComponentContribution to the set of
 * SafetySetupContribution implementations, while load adds nothing.
 */
package com.ur.polyscope.safety.internal;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.safety.SafetySetupContribution;
import com.ur.polyscope.safety.checksum.VersionComponentContribution;

public class ServiceBinderImpl implements ServicesBinder {
  @Override
  public void bind(final Binder binder) {
    binder.addToSet(SafetySetupContribution.class, VersionComponentContribution.class);
  }

  @Override
  public void load(final Builder builder) {
  }
}
