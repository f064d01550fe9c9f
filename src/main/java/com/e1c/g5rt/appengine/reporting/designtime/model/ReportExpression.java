/*
 * Describes one report expression by its text, expression type, name and presentation, plus a
 * field kind that also has unset and isSet operations.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface ReportExpression extends IBmObject
{
	String getExpression();
	
	void setExpression(String value);
	
	String getExpressionType();
	
	void setExpressionType(String value);
	
	String getName();
	
	void setName(String value);
	
	String getPresentation();
	
	void setPresentation(String value);
	
	ReportFieldKind getKind();
	
	void setKind(ReportFieldKind value);
	
	void unsetKind();
	
	boolean isSetKind();
}
