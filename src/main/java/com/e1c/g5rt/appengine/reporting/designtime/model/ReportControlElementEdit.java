/*
 * A text-edit control element that adds title placement, with unset and isSet operations, and
 * placeholder text to the shared control members.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

public interface ReportControlElementEdit extends ReportControlElementBase
{
	ReportControlElementTitleLocation getTitleLocation();
	
	void setTitleLocation(ReportControlElementTitleLocation value);
	
	void unsetTitleLocation();
	
	boolean isSetTitleLocation();
	
    String getPlaceholderText();
	
    void setPlaceholderText(String value);
	
}
