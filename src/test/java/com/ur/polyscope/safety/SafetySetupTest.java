package com.ur.polyscope.safety;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.monitor.RobotState;

import org.junit.Test;

public class SafetySetupTest {
	@Test
	public void reducedModeEnabledFollowsLatestRobotState() {
		RobotState.getLatestRobotState().reducedModeActive = true;
		assertTrue(SafetySetup.isReducedModeEnabled());
		RobotState.getLatestRobotState().reducedModeActive = false;
		assertFalse(SafetySetup.isReducedModeEnabled());
	}
}
