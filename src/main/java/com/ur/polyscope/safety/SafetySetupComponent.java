/*
 * Contract for one part of a safety setup: listener registration, full comparison and reduced-mode
 * reporting.
 */
package com.ur.polyscope.safety;

import java.beans.PropertyChangeListener;

public interface SafetySetupComponent {

	public void addPropertyChangeListener(PropertyChangeListener listener);

	public void removePropertyChangeListener(PropertyChangeListener listener);

	boolean completelyEquals(Object other);

	boolean isReducedModeDefined();
}
