/*
 * Builds SafetySetup through Guice from ServiceBinderImpl's bindings, optionally adding
 * TestContribution to the SafetySetupContribution set, as another bundle would. read loads
 * installation text into Options and calls readFrom; saved calls copyTo and returns the text that
 * Options writes. The tests cover the save round trip, version defaulting from the control board,
 * filtering of controller and saved output by isSupported, equality, listener forwarding and
 * reduced mode.
 */
package com.ur.polyscope.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.ur.injection.Binder;
import com.ur.monitor.RobotState;
import com.ur.polyscope.persistence.Options;
import com.ur.polyscope.persistence.PrimitiveDictionary;
import com.ur.polyscope.safety.checksum.ChecksumVersion;
import com.ur.polyscope.safety.checksum.VersionComponent;
import com.ur.polyscope.safety.internal.ServiceBinderImpl;
import com.ur.polyscope.safety.version.SafetyControlBoardVersionSite;
import com.ur.polyscope.version.urversion.URVersion;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SafetySetupTest {
	/**
	 * A component as another bundle contributes it; written only from version 5.0 on.
	 */
	public static class TestComponent implements SafetySetupComponent {
		/**
		 * equals and hashCode compare only limit.
		 */
		final double limit;
		/**
		 * Only completelyEquals compares note, and copyToOptions never writes it.
		 */
		final String note;
		final boolean reduced;
		/**
		 * Kept visible to the test, so it can check that setup listeners are forwarded here.
		 */
		final List<PropertyChangeListener> listeners = new ArrayList<PropertyChangeListener>();

		/**
		 * Missing keys give a limit of 0, an empty note and false. A limit that is not numeric
		 * makes parseDouble throw NumberFormatException.
		 */
		TestComponent(PrimitiveDictionary section) {
			limit = Double.parseDouble(section.getString("limit", "0"));
			note = section.getString("note", "");
			reduced = section.getBoolean("reduced", false);
		}

		public void addPropertyChangeListener(PropertyChangeListener listener) {
			listeners.add(listener);
		}

		public void removePropertyChangeListener(PropertyChangeListener listener) {
			listeners.remove(listener);
		}

		public boolean completelyEquals(Object other) {
			// The cast is reached only after equals has confirmed a TestComponent, because &&
			// short-circuits.
			return equals(other) && note.equals(((TestComponent) other).note);
		}

		public boolean isReducedModeDefined() {
			return reduced;
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof TestComponent && limit == ((TestComponent) other).limit;
		}

		@Override
		public int hashCode() {
			// Hashes limit alone, which keeps it consistent with equals.
			return Double.hashCode(limit);
		}
	}

	public static class TestContribution implements SafetySetupContribution<TestComponent> {
		public Class<TestComponent> getComponentType() {
			return TestComponent.class;
		}

		public TestComponent createDefaultComponent() {
			return new TestComponent(new PrimitiveDictionary());
		}

		public TestComponent readFromOptions(ChecksumVersion checksumVersion, Options options) {
			return new TestComponent(options.getSection("Test"));
		}

		public void copyToOptions(ChecksumVersion checksumVersion, Options options, TestComponent component) {
			// Only limit is written, so note and reduced do not survive a save.
			options.getSection("Test").put("limit", component.limit);
		}

		public void copyControllerRepresentationTo(ChecksumVersion checksumVersion, Options options, TestComponent component) {
			copyToOptions(checksumVersion, options, component);
		}

		public boolean isSupported(ChecksumVersion checksumVersion) {
			// Supported from 5.0 on. With version 3.2 the component appears neither in
			// writeAsString nor in the saved options.
			return checksumVersion.atLeast(ChecksumVersion.VERSION_5_0);
		}
	}

	private static Injector injector(boolean withTestContribution) {
		// Both Binder wrappers wrap the same Guice binder, so the test contribution joins the set
		// that ServiceBinderImpl's bindings use.
		return Guice.createInjector(binder -> {
			new ServiceBinderImpl().bind(new Binder(binder));
			if (withTestContribution) {
				new Binder(binder).addToSet(SafetySetupContribution.class, TestContribution.class);
			}
		});
	}

	private static SafetySetup read(Injector injector, String installation) throws IOException {
		Options options = new Options();
		options.load(new StringReader(installation));
		SafetySetup setup = injector.getInstance(SafetySetup.class);
		setup.readFrom(options);
		return setup;
	}

	private static String saved(SafetySetup setup) {
		Options options = new Options();
		setup.copyTo(options);
		StringWriter out = new StringWriter();
		options.save(out);
		return out.toString();
	}

	@Test
	public void loadThenSaveGivesTheSameValuesBack() throws IOException {
		Injector injector = injector(false);
		SafetySetup setup = read(injector, "[Safety Checksum]\nversion = 5.2\ncrc = ABCD\n\n[SafetySetup]\nverified = true\n");
		// The blank line of the input does not come back. Removing \r makes the comparison hold
		// whatever line separator the writer uses.
		assertEquals("[Safety Checksum]\nversion = 5.2\ncrc = ABCD\n[SafetySetup]\nverified = true\n", saved(setup).replace("\r", ""));
		assertTrue(setup.getComponent(VersionComponent.class).isCheckSumVersionSpecified());

		setup = read(injector, "[SafetySetup]\nverified = false\n");
		// With no version key, the version comes from feature support: UNKNOWN's latest checksum
		// is 3.1.
		assertEquals(ChecksumVersion.VERSION_3_1, setup.getComponent(VersionComponent.class).getChecksumVersion());
		assertFalse(setup.getComponent(VersionComponent.class).isCheckSumVersionSpecified());
		// true marks the board as having the 3-position switch, so the next read picks 3.2, the
		// latest checksum of WITH_3_POSITION_SWITCH.
		injector.getInstance(SafetyControlBoardVersionSite.class).setSafetyControlBoardVersions(URVersion.NULL_VERSION, URVersion.NULL_VERSION, true);
		setup = read(injector, "[SafetySetup]\nverified = false\n");
		assertEquals(ChecksumVersion.VERSION_3_2, setup.getComponent(VersionComponent.class).getChecksumVersion());
	}

	@Test
	public void controllerFileHoldsVersionAndOnlySupportedComponents() throws IOException {
		Injector injector = injector(true);
		SafetySetup setup = read(injector, "[Safety Checksum]\nversion = 3.2\n[Test]\nlimit = 1.5\n");
		// A limit of -1 keeps empty trailing parts, so 3 parts means the marker occurs exactly
		// twice. parts[1] is the text between the two markers: the version section followed by a
		// blank line, with no [Test] because 3.2 is below 5.0.
		String[] parts = setup.writeAsString().replace("\r", "").split("## SafetyParameters ##\n", -1);
		assertEquals(3, parts.length);
		assertEquals("[Safety Checksum]\nversion = 3.2\n\n", parts[1]);
		assertFalse(saved(setup).contains("Test"));

		// At 5.0 TestContribution is supported, so [Test] reaches both the controller text and the
		// saved options.
		setup = read(injector, "[Safety Checksum]\nversion = 5.0\n[Test]\nlimit = 1.5\n");
		assertTrue(setup.writeAsString().contains("[Test]"));
		assertTrue(saved(setup).contains("limit = 1.5"));
	}

	@Test
	public void setupsCompareByTheirComponents() throws IOException {
		Injector injector = injector(true);
		String installation = "[Safety Checksum]\nversion = 5.0\n[Test]\nlimit = 1.5\nnote = a\n";
		SafetySetup setup = read(injector, installation);
		SafetySetup same = read(injector, installation);
		assertEquals(setup, same);
		assertEquals(setup.hashCode(), same.hashCode());
		assertTrue(setup.completelyEquals(same));

		SafetySetup otherNote = read(injector, installation.replace("note = a", "note = b"));
		// The two setups differ only in note, so equals still holds while completelyEquals does
		// not.
		assertEquals(setup, otherNote);
		assertFalse(setup.completelyEquals(otherNote));
		// Changing limit from 1.5 to 2.5 breaks equals.
		assertFalse(setup.equals(read(injector, installation.replace("1.5", "2.5"))));
	}

	@Test
	public void listenersAndReducedModeReachTheComponents() throws IOException {
		Injector injector = injector(true);
		SafetySetup setup = read(injector, "[Test]\nreduced = true\n");
		PropertyChangeListener listener = event -> { };
		setup.addPropertyChangeListener(listener);
		// A listener added to the setup must reach the component's own list, and removing it must
		// empty that list again.
		assertTrue(setup.getComponent(TestComponent.class).listeners.contains(listener));
		setup.removePropertyChangeListener(listener);
		assertTrue(setup.getComponent(TestComponent.class).listeners.isEmpty());

		assertTrue(setup.isReducedModeDefined());
		assertFalse(read(injector, "[Test]\nreduced = false\n").isReducedModeDefined());
	}

	@Test
	public void reducedModeEnabledFollowsLatestRobotState() {
		// RobotState's latest state is one static object, so this test sets the field directly. It
		// leaves the field false at the end.
		RobotState.getLatestRobotState().reducedModeActive = true;
		assertTrue(SafetySetup.isReducedModeEnabled());
		RobotState.getLatestRobotState().reducedModeActive = false;
		assertFalse(SafetySetup.isReducedModeEnabled());
	}
}
