/*
 * Holds every safety setup component, one per contribution injected at construction, each starting
 * as that contribution's default. readFrom takes the checksum version from Options and replaces
 * every component with what its contribution reads at that version. copyTo and toString use the
 * version held by the VersionComponent and write only components whose contribution supports it,
 * so a VersionComponent contribution must be injected. Listeners are attached to the setup and to
 * each component present at the time of the call.
 */
package com.ur.polyscope.safety;

import com.ur.bean.PropertyChangeSite;
import com.ur.bean.URPropertyChangeSupport;
import com.ur.lang.EqualsBuilder;
import com.ur.lang.HashCodeBuilder;
import com.ur.lang.PrimitiveUtils;
import com.ur.monitor.RobotState;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.persistence.Options;
import com.ur.polyscope.persistence.Persistable;
import com.ur.polyscope.persistence.PrimitiveDictionary;
import com.ur.polyscope.safety.checksum.ChecksumVersion;
import com.ur.polyscope.safety.checksum.VersionComponent;
import com.ur.polyscope.safety.version.SafetyControlBoardVersionSite;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.StringWriter;
import java.util.Set;

import javax.inject.Inject;

public class SafetySetup implements InstallationComponent, Persistable, PropertyChangeSite {
	/**
	 * Tolerance handed to the reflective EqualsBuilder, so nearly equal floating values still
	 * compare equal.
	 */
	public static final double EQUALS_PRECISION = 1e-5;
	/**
	 * Derived from EQUALS_PRECISION so the hash precision follows whenever the tolerance changes.
	 */
	public static final int HASH_CODE_PRECISION = PrimitiveUtils.getDecimals(EQUALS_PRECISION);

	public static final String SAFETY_CRC_VERSION_KEY = "version";
	/**
	 * readFrom looks up the version under SAFETY_CRC_VERSION_KEY in this section.
	 */
	public static final String SAFETY_CHECKSUM_SECTION = "Safety Checksum";
	public static final String SAFETY_CRC_KEY = "crc";

	private final transient URPropertyChangeSupport changeSupport;
	private final transient SafetyControlBoardVersionSite versionSite;
	private final ComponentContainer components;

	@Inject
	public SafetySetup(SafetyControlBoardVersionSite versionSite, Set<SafetySetupContribution> contributions) {
		this.versionSite = versionSite;
		this.changeSupport = new URPropertyChangeSupport(this);
		this.components = new ComponentContainer();
		// If two contributions report the same component type, the one iterated later replaces the
		// earlier, as ComponentContainer.add overwrites.
		for (SafetySetupContribution each : contributions) {
			components.add(each, each.createDefaultComponent());
		}
	}

	public static boolean isReducedModeEnabled() {
		// Reads the latest global robot state, not this setup's components.
		return RobotState.getLatestRobotState().reducedModeActive;
	}

	public Class<?> getType() {
		return SafetySetup.class;
	}

	public <T extends SafetySetupComponent> T getComponent(Class<T> type) {
		return components.getComponent(type);
	}

	@Deprecated
	public <T extends SafetySetupComponent> void setComponent(Class<T> type, T component) {
		components.set(type, component);
	}
	
	public String writeAsString() {
		return toString();
	}

	@Override
	public boolean isReducedModeDefined() {
		// True as soon as one component defines reduced mode; false when none does, including when
		// there are no components.
		for (SafetySetupComponent each : components.components()) {
			if (each.isReducedModeDefined()) {
				return true;
			}
		}
		return false;
	}
	
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
		// readFrom and setComponent put in new component instances without passing on listeners
		// registered here.
		for (SafetySetupComponent each : components.components()) {
			each.addPropertyChangeListener(listener);
		}
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
		for (SafetySetupComponent each : components.components()) {
			each.removePropertyChangeListener(listener);
		}
	}

	public void fireEvent(PropertyChangeEvent evt) {
		// Fires only through the setup's own support; component listeners are not involved.
		changeSupport.firePropertyChange(evt);
	}

	@Override
	public void copyTo(Options options) {
		VersionComponent versionComponent = components.getComponent(VersionComponent.class);
		for (Class<? extends SafetySetupComponent> each : components.componentTypes()) {
			// The checksum version comes from the VersionComponent already held, not from the
			// target Options.
			copyComponentTo(each, options, versionComponent.getChecksumVersion());
		}
	}

	private <T extends SafetySetupComponent>  void copyComponentTo(Class<T> componentType, Options options, ChecksumVersion checksumVersion) {
		T component = components.getComponent(componentType);
		SafetySetupContribution<T> contribution = components.getContribution(componentType);

		// A component whose contribution does not support the version writes nothing at all.
		if (contribution.isSupported(checksumVersion)) {
			contribution.copyToOptions(checksumVersion, options, component);
		}
	}

	@Override
	public void readFrom(Options options) {
		PrimitiveDictionary safetyChecksumProperties = options.getSection(SAFETY_CHECKSUM_SECTION);
		ChecksumVersion defaultChecksumVersion = versionSite.getSafetyFeatureSupport().latestChecksum();
		// Without a version key, the default is the newest version the board supports. For
		// example, WITH_3_POSITION_SWITCH yields "3.2", which parses to VERSION_3_2.
		ChecksumVersion version = ChecksumVersion.fromString(safetyChecksumProperties.getString(SAFETY_CRC_VERSION_KEY, defaultChecksumVersion.toString()));

		// add reuses keys that already exist, which only replaces values and is no structural
		// change, so the key set can be iterated meanwhile.
		for (Class<? extends SafetySetupComponent> each : components.componentTypes()) {
			readComponentFrom(each, options, version);
		}
	}

	@SuppressWarnings("unchecked")
	private <T extends SafetySetupComponent> void readComponentFrom(Class<T> componentType, Options options, ChecksumVersion version) {
		SafetySetupContribution<T> contribution = components.getContribution(componentType);
		// Unlike the copy methods, reading does not check isSupported; every contribution reads at
		// the given version.
		T newComponent = contribution.readFromOptions(version, options);
		components.add(contribution, newComponent);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(HASH_CODE_PRECISION).reflectHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return new EqualsBuilder(EQUALS_PRECISION).isEquals(this, obj);
	}

	@Override
	public String toString() {
		Options options = new Options();
		VersionComponent versionComponent = components.getComponent(VersionComponent.class);
		for (Class<? extends SafetySetupComponent> each : components.componentTypes()) {
			// Writes each component's controller form, not the persistence form used by copyTo.
			copyControllerRepresentationTo(each, options, versionComponent.getChecksumVersion());
		}
		StringWriter optionsString = new StringWriter();
		options.save(optionsString);
		return
				"# Beware: This file is auto-generated from PolyScope.\n"+
				"# NOTE: The SafetyParameters section is protected by a CRC checksum, please use the supplied tool\n"+
				"\n"+
				"## SafetyParameters ##\n"+
				optionsString.toString()+
				"\n"+
				"## SafetyParameters ##\n";
	}

	private <T extends SafetySetupComponent> void copyControllerRepresentationTo(Class<T> componentType, Options options, ChecksumVersion checksumVersion) {
		T component = components.getComponent(componentType);
		SafetySetupContribution<T> contribution = components.getContribution(componentType);
		if (contribution.isSupported(checksumVersion)) {
			contribution.copyControllerRepresentationTo(checksumVersion, options, component);
		}
	}


	/**
	 * Plain equals first, then each component's completelyEquals against the other setup's
	 * component of the same type.
	 */
	public boolean completelyEquals(Object obj) {
		if (!equals(obj)) {
			return false;
		}
		SafetySetup other = (SafetySetup) obj;
		for (Class<? extends SafetySetupComponent> each : components.componentTypes()) {
			SafetySetupComponent component = components.getComponent(each);
			// Null if the other setup holds no component of this type; it is passed on unchanged.
			SafetySetupComponent otherComponent = other.components.getComponent(each);
			if (!component.completelyEquals(otherComponent)) {
				return false;
			}
		}
		return true;
	}
}
