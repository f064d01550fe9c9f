/*
 * Declares the display options for one chart axis: whether the title is shown and its text,
 * whether the axis is shown, a value interval held as a separate object, and a logarithmic-scale
 * flag.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface ReportAxisDisplaySettings extends IBmObject
{
    Boolean getShowTitle();
	
    void setShowTitle(Boolean value);
	
	String getAxisTitle();

    void setAxisTitle(String value);
    
    Boolean getShowAxis();
    
    void setShowAxis(Boolean value);
    
    ReportAxisDisplaySettingsInterval getInterval();

    void setInterval(ReportAxisDisplaySettingsInterval value);
    
    Boolean getIsLogarithmic();
    
    void setIsLogarithmic(Boolean value);
    
}
