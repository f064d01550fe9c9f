/*
 * A named parameter of a report layout, with a type, presentation text, an unsettable kind, a
 * default value and a list of predefined values.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("javadoc")
public interface ReportLayoutParameter
	extends ISingleNamedElement
{

	IG5Type getTypeName();

	void setTypeName(IG5Type value);

	String getPresentation();

	void setPresentation(String value);

	ReportLayoutParameterKind getKind();

	void setKind(ReportLayoutParameterKind value);

	void unsetKind();

	boolean isSetKind();

	/**
	 * Typed only as EObject, so callers need to check the concrete class before reading the
	 * default.
	 */
	EObject getDefaultValue();

	void setDefaultValue(EObject value);

	EList<ReportLayoutParameterValue> getValues();
}
