/*
 * OSGi bundle activator that registers a ServiceBinderImpl under the ServicesBinder interface name
 * on start and unregisters it on stop.
 */
package com.ur.polyscope.safety.internal;

import com.ur.injection.ServicesBinder;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator implements BundleActivator {
  private ServiceRegistration registration;

  @Override
  public void start(BundleContext bundleContext) throws Exception {

      registration =
          bundleContext.registerService(ServicesBinder.class.getName(), new ServiceBinderImpl(), /* properties= */ null);
  }

  @Override
  public void stop(BundleContext bundleContext) throws Exception {
      // Uses the registration assigned in start, so start must have completed first.
      registration.unregister();
  }
}
