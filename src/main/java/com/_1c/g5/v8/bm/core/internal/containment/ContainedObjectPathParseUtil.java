/*
 * Token checks shared by the path converter and resolver. Each throws BmAssertionException naming
 * what was expected, either at the end of input or, for requireToken, when the next token, which
 * it consumes, differs.
 */
package com._1c.g5.v8.bm.core.internal.containment;

import com._1c.g5.v8.bm.common.check.BmAssertionException;

import java.util.StringTokenizer;

final class ContainedObjectPathParseUtil {

	public static void requireMoreTokens(StringTokenizer tokenizer, String expected) {
		if (!tokenizer.hasMoreTokens()) {
			throw new BmAssertionException("Expected " + expected + " but met end of string"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public static void requireToken(StringTokenizer tokenizer, String expected) {
		requireMoreTokens(tokenizer, expected);

		String nextToken = tokenizer.nextToken();
		if (!expected.equals(nextToken)) {
			throw new BmAssertionException("Expected " + expected + " but met " + nextToken); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private ContainedObjectPathParseUtil() {
	}
}
