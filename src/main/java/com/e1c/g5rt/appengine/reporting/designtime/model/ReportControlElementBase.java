/*
 * Holds the properties shared by every report control element: an id, a use flag, a title, an
 * expression, and whether the element acts as a parameter. The flags are Boolean, so they may be
 * null.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface ReportControlElementBase extends IBmObject
{
    String getControlId();
	
	void setControlId(String value);
	
    Boolean getUse();
	
    void setUse(Boolean value);
    
    String getTitle();
	
	void setTitle(String value);

    String getExpression();
	
    void setExpression(String value);
    
    Boolean getIsParameter();
	
    void setIsParameter(Boolean value);
	
}
