// Stand-in for the larger program's com.ur.lang library.
package com.ur.lang;

import java.math.BigDecimal;

public class PrimitiveUtils {
	/**
	 * The number of decimals a value needs, e.g. 5 for 1e-5.
	 */
	public static int getDecimals(double value) {
		return Math.max(0, BigDecimal.valueOf(value).stripTrailingZeros().scale());
	}
}
