/*
 * Adds a time-axis flag to the common axis display settings.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

public interface ReportAxisXDisplaySettings extends ReportAxisDisplaySettings
{
    Boolean getIsTimeAxis();
	
    void setIsTimeAxis(Boolean value);
}
