/*
 * Tests that failed G5Preconditions checks throw IllegalArgumentException with their message, and
 * that a passing check returns its argument.
 */
package com.e1c.g5rt.utils.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

class G5PreconditionsTest
{
	@Test
	void failedChecksThrowIllegalArgumentWithTheirMessage()
	{
		// The message works as a format string, and "m1" fills its %s placeholder.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
			() -> G5Preconditions.checkArgumentNotNull(null, "Item is null, message: %s", "m1"));
		assertEquals("Item is null, message: m1", e.getMessage());

		// Arguments are counted from zero, so a null second argument is reported as "Argument 1".
		e = assertThrows(IllegalArgumentException.class, () -> G5Preconditions.checkArgumentsNotNull("a", null));
		assertEquals("Argument 1 is null", e.getMessage());

		assertThrows(IllegalArgumentException.class, () -> G5Preconditions.checkIsNotNullOrEmpty(""));
		assertThrows(IllegalArgumentException.class, () -> G5Preconditions.checkIsNotNullOrEmpty(List.of(), "list"));
		// A passing check returns the argument unchanged, so the check can be used inside an
		// expression.
		assertEquals("x", G5Preconditions.checkArgumentNotNull("x"));
	}
}
