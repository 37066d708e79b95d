package com.ur.polyscope.safety.checksum;

import java.util.EventListener;

/**
 * <i>ActiveSafetyChecksumListener</i> is for receiving events about changes to the active safety checksum.
 */
public interface ActiveSafetyChecksumListener extends EventListener {
	
	/**
	 * This method is called when the active safety checksum changes.
	 * @param activeSafetyChecksumEvent an active safety checksum event
	 */
	public void activeSafetyChecksumChanged(ActiveSafetyChecksumEvent activeSafetyChecksumEvent);
}
