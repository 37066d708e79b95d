package com.ur.polyscope.safety.checksum;

/**
 * <i>SafetyFeatureSupportListener</i> is for receiving events about changes to safety feature support
 */
public interface SafetyFeatureSupportListener {
	
	/**
	 * This method is called when a setting related to safety feature support changes
	 */
	void safetyFeatureSupportChanged(SafetyFeatureSupport newSupport);
}
