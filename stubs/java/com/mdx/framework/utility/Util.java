// Stand-in for the app framework's Util: number formatting for request values.
package com.mdx.framework.utility;

import java.math.BigDecimal;

public class Util {
	public static String number2String(Double d) {
		return d == null ? null : new BigDecimal(d.toString()).stripTrailingZeros().toPlainString();
	}
}
