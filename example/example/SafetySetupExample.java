// Example: does the larger program's part and no more. It starts Apache Felix, which loads this
// bundle and calls its Activator; takes the ServicesBinder that the Activator registers and lets
// Guice build a SafetySetup from it; reads the installation file named by the first argument; prints
// the controller's safety parameters and the options that copyTo saves; then stops the bundle.
package example;

import com.google.inject.Guice;
import com.ur.injection.Binder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.persistence.Options;
import com.ur.polyscope.safety.SafetySetup;

import java.io.File;
import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import org.apache.felix.framework.FrameworkFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

public class SafetySetupExample {
	public static void main(String[] args) throws Exception {
		Framework framework = startFramework();
		Bundle bundle = startBundle(framework);
		BundleContext context = framework.getBundleContext();
		ServiceReference<?> reference = context.getServiceReference(ServicesBinder.class.getName());
		ServicesBinder servicesBinder = (ServicesBinder) context.getService(reference);
		SafetySetup setup = Guice.createInjector(binder -> servicesBinder.bind(new Binder(binder))).getInstance(SafetySetup.class);

		Options installation = new Options();
		try (Reader reader = new FileReader(args[0])) {
			installation.load(reader);
		}
		setup.readFrom(installation);
		System.out.print(setup.writeAsString());
		Options saved = new Options();
		setup.copyTo(saved);
		System.out.println("# Saved installation options:");
		saved.save(new OutputStreamWriter(System.out));

		context.ungetService(reference);
		bundle.stop();
		System.out.println("# ServicesBinder registered after stop: " + (context.getServiceReference(ServicesBinder.class.getName()) != null));
		framework.stop();
		framework.waitForStop(0);
	}

	/**
	 * Felix with its cache under target/, sharing the com.ur classes with the caller.
	 */
	public static Framework startFramework() throws BundleException {
		Map<String, String> config = new HashMap<String, String>();
		config.put(Constants.FRAMEWORK_STORAGE, "target/felix-cache");
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		config.put(Constants.FRAMEWORK_BOOTDELEGATION, "com.ur.*");
		config.put(Constants.FRAMEWORK_BUNDLE_PARENT, Constants.FRAMEWORK_BUNDLE_PARENT_FRAMEWORK);
		Framework framework = new FrameworkFactory().newFramework(config);
		framework.start();
		return framework;
	}

	/**
	 * Installs the bundle from target/classes and starts it, so Felix calls its Activator.
	 */
	public static Bundle startBundle(Framework framework) throws BundleException {
		Bundle bundle = framework.getBundleContext().installBundle("reference:" + new File("target/classes").toURI());
		bundle.start();
		return bundle;
	}
}
