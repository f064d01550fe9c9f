/*
 * Display settings for a funnel chart: whether absolute and relative percentages are shown, plus
 * the chart's orientation and horizontal alignment.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Enum;

@SuppressWarnings("javadoc")
public interface ReportFunnelChartDisplaySettings
	extends IBmObject
{

	Boolean getDisplayAbsolutePercentages();

	void setDisplayAbsolutePercentages(Boolean value);

	Boolean getDisplayRelativePercentages();

	void setDisplayRelativePercentages(Boolean value);

	ContentOrientationG5Enum getOrientation();

	void setOrientation(ContentOrientationG5Enum value);

	/**
	 * Orientation and alignment are unsettable: unset restores the default and makes isSet return
	 * false. The two Boolean flags have no such state, and their boxed type allows null.
	 */
	void unsetOrientation();

	boolean isSetOrientation();

	HorizontalAlignG5Enum getAlignment();

	void setAlignment(HorizontalAlignG5Enum value);

	void unsetAlignment();

	boolean isSetAlignment();
}
