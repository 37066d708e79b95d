/*
 * Wraps a streamed CRC string and compares it to a generated checksum through EqualsUtil.
 */
package com.ur.polyscope.safety.checksum;

import com.ur.lang.EqualsUtil;
import com.ur.monitor.StreamedModel;

public class CRCCheck implements StreamedModel {
	public final String value;

	public CRCCheck(String value) {
		super();
		this.value = value;
	}
	@Override
	public String toString() {
		return "CRC Check ["+value+"]";
	}
	
	public boolean equalTo(String generatedChecksum) {
		return EqualsUtil.equals(value, generatedChecksum);
	}
}
