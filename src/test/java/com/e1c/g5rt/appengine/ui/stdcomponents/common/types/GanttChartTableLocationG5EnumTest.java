/*
 * Checks that looking up SWITCHER's id through the table-location type returns that same enum
 * constant.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class GanttChartTableLocationG5EnumTest
{
	@Test
	void lookupByIdReturnsTheSwitcher()
	{
		assertSame(GanttChartTableLocationG5Enum.SWITCHER,
			GanttChartTableLocationG5Type.INSTANCE.getById(GanttChartTableLocationG5Enum.SWITCHER.id()));
	}
}
