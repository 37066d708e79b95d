package com.ur.polyscope.safety;

/**
 * Polled rather than notified: its only method returns whether errors exist.
 */
public interface SafetySetupErrorListener {
	
	/**
	 * This method queries the safety configuration for errors.
	 * @return true if there are errors in the safety configuration, false otherwise
	 */
	public boolean hasErrorsInSafetySetup();
}
