package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

/**
 * Model class "Report Value" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportValue extends EG5TypedValue
{
}
