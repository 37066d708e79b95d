// Stand-in for the larger program's com.ur.monitor library: the robot state that the controller streams.
package com.ur.monitor;

public class RobotState {
	private static final RobotState LATEST = new RobotState();

	public boolean reducedModeActive;

	public static RobotState getLatestRobotState() {
		return LATEST;
	}
}
