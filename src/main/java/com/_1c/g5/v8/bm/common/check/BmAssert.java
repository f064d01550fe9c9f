/*
 * Static checks that throw BmAssertionException when a condition fails. The one-argument forms
 * pass a fixed default message to the two-argument forms, so every failure carries some text.
 */
package com._1c.g5.v8.bm.common.check;

/**
 * Argument and state checks of the object store; a failed check throws {@link BmAssertionException}.
 */
public final class BmAssert {

	public static void isLegal(boolean expression, String message) {
		if (!expression) {
			throw new BmAssertionException(message);
		}
	}

	public static void isTrue(boolean expression) {
		isTrue(expression, "Assertion failed"); //$NON-NLS-1$
	}

	public static void isTrue(boolean expression, String message) {
		if (!expression) {
			throw new BmAssertionException(message);
		}
	}

	public static void isNotNull(Object object) {
		isNotNull(object, "Null argument"); //$NON-NLS-1$
	}

	public static void isNotNull(Object object, String message) {
		if (object == null) {
			throw new BmAssertionException(message);
		}
	}

	/**
	 * The private constructor keeps this a holder of static methods only.
	 */
	private BmAssert() {
	}
}
