/*
 * Singleton holding the versions reported by safety control boards A and B and whether a
 * three-position switch is supported. Both versions start as the null version and support starts
 * as UNKNOWN until setSafetyControlBoardVersions runs. That call stores both versions and derives
 * support from the mode-selection flag. Listeners for SafetyFeatureSupportListener are notified
 * only when the derived support value changes.
 */
package com.ur.polyscope.safety.version;

import com.ur.polyscope.safety.checksum.SafetyFeatureSupport;
import com.ur.polyscope.safety.checksum.SafetyFeatureSupportListener;
import com.ur.polyscope.version.urversion.URVersion;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;

import javax.inject.Singleton;

@Singleton
public class SafetyControlBoardVersionSite {

	private URVersion safetyControlBoardA = URVersion.NULL_VERSION;
	private URVersion safetyControlBoardB = URVersion.NULL_VERSION;
	private SafetyFeatureSupport threePositionSwitchSupport = SafetyFeatureSupport.UNKNOWN;
	public static final int SAFETY_A_REVISION_PRIOR_TO_REPORTING = 470;
	public static final int SAFETY_B_REVISION_PRIOR_TO_REPORTING = 209;

	public URVersion getSafetyControlBoardBVersion() {
		return safetyControlBoardB;
	}

	public URVersion getSafetyControlBoardAVersion() {
		return safetyControlBoardA;
	}

	public SafetyFeatureSupport getSafetyFeatureSupport() { return threePositionSwitchSupport; }
	public void setSafetyControlBoardVersions(URVersion safetyVersionA, URVersion safetyVersionB, boolean modeSelectionSupported) {
		safetyControlBoardA = safetyVersionA;
		safetyControlBoardB = safetyVersionB;
		// The prior value is kept so that calling twice with the same flag, for example true both
		// times, notifies only the first time. The very first call always notifies, because
		// UNKNOWN differs from both possible outcomes.
		SafetyFeatureSupport oldSupport = threePositionSwitchSupport;
		final SafetyFeatureSupport newSupport = modeSelectionSupported ? SafetyFeatureSupport.WITH_3_POSITION_SWITCH : SafetyFeatureSupport.NO_3_POSITION_SWITCH;
		threePositionSwitchSupport = newSupport;
		if (oldSupport != threePositionSwitchSupport) {
			EventNotificationService.notify(SafetyFeatureSupportListener.class, new NotificationStrategy<SafetyFeatureSupportListener>() {
				@Override
				public void notify(SafetyFeatureSupportListener listener) {
					listener.safetyFeatureSupportChanged(newSupport);
				}
			});
		}
	}
}
