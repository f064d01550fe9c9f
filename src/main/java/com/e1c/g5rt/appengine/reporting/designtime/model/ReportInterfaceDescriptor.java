/*
 * Describes how a report appears in the application interface: whether it joins the automatic
 * interface, which report form it uses, and its image.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("javadoc")
public interface ReportInterfaceDescriptor
	extends IBmObject
{

	Boolean getIncludeInAutoInterface();

	void setIncludeInAutoInterface(Boolean value);

	ReportFormName getForm();

	void setForm(ReportFormName value);

	/**
	 * Typed only as EObject, so callers must check the concrete class before use.
	 */
	EObject getImage();

	void setImage(EObject value);
}
