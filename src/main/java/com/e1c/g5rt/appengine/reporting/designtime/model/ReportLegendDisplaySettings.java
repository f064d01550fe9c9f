/*
 * Display settings for a chart legend: location and over-location, opacity, border visibility, the
 * four indents, and whether the legend shows when the report opens.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

@SuppressWarnings("javadoc")
public interface ReportLegendDisplaySettings
	extends IBmObject
{

	/**
	 * Location is the only unsettable feature here; isSetLocation tells an explicit location from
	 * the default.
	 */
	ReportLegendLocation getLocation();

	void setLocation(ReportLegendLocation value);

	void unsetLocation();

	boolean isSetLocation();

	/**
	 * The value is a boxed Integer and so may be null; unboxing it into an int without a check
	 * throws NullPointerException.
	 */
	Integer getOpacity();

	void setOpacity(Integer value);

	Boolean getShowBorders();

	void setShowBorders(Boolean value);

	Integer getTopIndent();

	void setTopIndent(Integer value);

	Integer getLeftIndent();

	void setLeftIndent(Integer value);

	Integer getRightIndent();

	void setRightIndent(Integer value);

	Integer getBottomIndent();

	void setBottomIndent(Integer value);

	Boolean getShowOnOpen();

	void setShowOnOpen(Boolean value);

	ReportLegendOverLocation getOverLocation();

	void setOverLocation(ReportLegendOverLocation value);
}
