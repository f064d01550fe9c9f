package com.e1c.g5rt.appengine.reporting.designtime.model;

public interface ReportControlElementSwitcher extends ReportControlElementBase
{
    Boolean getDefaultValue();
	
    void setDefaultValue(Boolean value);
	
}
