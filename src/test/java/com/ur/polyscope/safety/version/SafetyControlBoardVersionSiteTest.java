/*
 * Registers a listener on the static EventNotificationService before setting board versions three
 * times. The first false call reports NO_3_POSITION_SWITCH. The repeated false call reports
 * nothing, because switch support has not changed. The true call reports WITH_3_POSITION_SWITCH,
 * which getSafetyFeatureSupport then returns.
 */
package com.ur.polyscope.safety.version;

import static org.junit.Assert.assertEquals;

import com.ur.polyscope.safety.checksum.SafetyFeatureSupport;
import com.ur.polyscope.safety.checksum.SafetyFeatureSupportListener;
import com.ur.polyscope.version.urversion.URVersion;
import com.ur.util.event.EventNotificationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SafetyControlBoardVersionSiteTest {
	@Test
	public void listenersHearOnlyOfAChangeInSwitchSupport() {
		List<SafetyFeatureSupport> heard = new ArrayList<SafetyFeatureSupport>();
		// heard::add serves as a SafetyFeatureSupportListener, recording each reported value in
		// order.
		EventNotificationService.addListener(SafetyFeatureSupportListener.class, heard::add);
		SafetyControlBoardVersionSite site = new SafetyControlBoardVersionSite();

		site.setSafetyControlBoardVersions(URVersion.NULL_VERSION, URVersion.NULL_VERSION, false);
		site.setSafetyControlBoardVersions(URVersion.NULL_VERSION, URVersion.NULL_VERSION, false);
		site.setSafetyControlBoardVersions(URVersion.NULL_VERSION, URVersion.NULL_VERSION, true);

		assertEquals(Arrays.asList(SafetyFeatureSupport.NO_3_POSITION_SWITCH, SafetyFeatureSupport.WITH_3_POSITION_SWITCH), heard);
		assertEquals(SafetyFeatureSupport.WITH_3_POSITION_SWITCH, site.getSafetyFeatureSupport());
	}
}
