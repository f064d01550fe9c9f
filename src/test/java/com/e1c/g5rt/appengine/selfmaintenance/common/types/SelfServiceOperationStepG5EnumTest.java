/*
 * Checks that the type's id lookup returns the very CONFIRMED constant whose id it is given.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class SelfServiceOperationStepG5EnumTest {

	@Test
	void confirmedStepIsFoundByItsId() {
		assertSame(SelfServiceOperationStepG5Enum.CONFIRMED,
			SelfServiceOperationStepG5Type.INSTANCE.getById(SelfServiceOperationStepG5Enum.CONFIRMED.id()));
	}
}
