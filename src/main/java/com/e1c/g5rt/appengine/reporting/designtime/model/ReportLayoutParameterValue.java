/*
 * A named predefined value for a layout parameter, holding its expression, presentation text and a
 * default flag.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;

@SuppressWarnings("javadoc")
public interface ReportLayoutParameterValue
	extends ISingleNamedElement
{

	String getExpression();

	void setExpression(String value);

	String getPresentation();

	void setPresentation(String value);

	/**
	 * Primitive boolean with unset support: after unsetDefaultValue, the getter returns the
	 * feature default and isSetDefaultValue returns false.
	 */
	boolean isDefaultValue();

	void setDefaultValue(boolean value);

	void unsetDefaultValue();

	boolean isSetDefaultValue();
}
