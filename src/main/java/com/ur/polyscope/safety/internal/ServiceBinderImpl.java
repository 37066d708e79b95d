package com.ur.polyscope.safety.internal;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;

/**
 * Registered by Activator as this bundle's ServicesBinder.
 */
public class ServiceBinderImpl implements ServicesBinder {
  @Override
  public void bind(final Binder binder) {
    
  }

  @Override
  public void load(final Builder builder) {
  }
}
