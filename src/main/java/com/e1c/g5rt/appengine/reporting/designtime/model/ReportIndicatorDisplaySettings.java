/*
 * Display settings for an indicator: a flag for showing a sparkline and the sparkline's kind, with
 * isSetSparklineKind reporting whether the kind was chosen explicitly.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

@SuppressWarnings("javadoc")
public interface ReportIndicatorDisplaySettings
	extends IBmObject
{

	Boolean getShowSparkline();

	void setShowSparkline(Boolean value);

	ReportIndicatorSparklineKind getSparklineKind();

	void setSparklineKind(ReportIndicatorSparklineKind value);

	void unsetSparklineKind();

	boolean isSetSparklineKind();
}
