/*
 * Starts Felix and the bundle through SafetySetupExample's helpers. It checks that the running
 * bundle registers a ServiceBinderImpl as the ServicesBinder service, and that stopping the bundle
 * removes the registration. The finally block stops the framework and waits without a time limit,
 * even when an assertion fails.
 */
package com.ur.polyscope.safety.internal;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ur.injection.ServicesBinder;

import example.SafetySetupExample;

import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

public class ActivatorTest {
  @Test
  public void servicesBinderIsRegisteredWhileTheBundleRuns() throws Exception {
    Framework framework = SafetySetupExample.startFramework();
    try {
      Bundle bundle = SafetySetupExample.startBundle(framework);
      BundleContext context = framework.getBundleContext();
      ServiceReference<?> reference = context.getServiceReference(ServicesBinder.class.getName());
      assertTrue(context.getService(reference) instanceof ServiceBinderImpl);
      bundle.stop();
      assertNull(context.getServiceReference(ServicesBinder.class.getName()));
    } finally {
      framework.stop();
      framework.waitForStop(0);
    }
  }
}
