/*
 * Declares how an edited safety setup is applied to the controller, reverted from the controller's
 * state, or loaded from it. The enums choose which user confirmation accompanies applying or
 * reverting.
 */
package com.ur.polyscope.safety;

public interface SafetySettingsCaretaker {
	public enum AskUserToApply {
		OR_CANCEL,
		OR_REVERT,
		NO_CONFIRMATION
	}

	enum AskUserToRevert {
		ONLY,
		OR_CANCEL
	}

	boolean canRevert();

	void revertToControllerState();

	boolean revertChanges(AskUserToRevert askUserToRevert);

	boolean applyChangesToController(AskUserToApply askUserToApply, boolean allowShutdown);

	boolean applyOrRevertChangesToController(boolean allowShutdown);

	void writeSafetyAndTCPConf(boolean safetyChecksumChanged);

	void setSafetySetupFromController(SafetySetup safetySetup);

	void resetControllerWithSafetySetup(SafetySetup safetySetup);

	boolean hasSafetySetupBeenAltered();

	boolean hasSafetySetupBeenAlteredInLatestVersion();
}
