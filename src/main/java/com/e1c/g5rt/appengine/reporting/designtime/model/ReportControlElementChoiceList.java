/*
 * A choice-list control element that adds title placement, placeholder text, flags for search,
 * multiple choice, available-only choice and empty values, and an exclude-values mode to the
 * shared control members.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

public interface ReportControlElementChoiceList extends ReportControlElementBase
{
	ReportControlElementTitleLocation getTitleLocation();
	
	void setTitleLocation(ReportControlElementTitleLocation value);
	
	/**
	 * Title location and exclude values also have unset and isSet operations, the EMF pattern for
	 * tracking whether an optional feature holds a value.
	 */
	void unsetTitleLocation();
	
	boolean isSetTitleLocation();
	
    String getPlaceholderText();
	
    void setPlaceholderText(String value);
    
    Boolean getSearchUsage();
	
    void setSearchUsage(Boolean value);
    
    Boolean getMultiChoice();
	
    void setMultiChoice(Boolean value);
    
    Boolean getAvailableOnly();
	
    void setAvailableOnly(Boolean value);
    
    Boolean getEmptyValueAllowed();
	
    void setEmptyValueAllowed(Boolean value);
    
	ReportControlElementExcludeValues getExcludeValues();
	
	void setExcludeValues(ReportControlElementExcludeValues value);
	
	void unsetExcludeValues();
	
	boolean isSetExcludeValues();
}
