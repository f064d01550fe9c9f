/*
 * Holds the lower and upper bounds of an axis interval as Integer values, so either bound may be
 * null.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface ReportAxisDisplaySettingsInterval extends IBmObject
{
    Integer getFrom();
	
    void setFrom(Integer value);
	
	Integer getTo();

    void setTo(Integer value);
}
