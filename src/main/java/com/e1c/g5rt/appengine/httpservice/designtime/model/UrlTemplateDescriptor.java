/*
 * Named URL template that holds an unsettable template string, an anyMethod handler separate from
 * the list of per-method descriptors, and its own access control. isSetTemplate tells an explicit
 * template from one left unset.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;

import org.eclipse.emf.common.util.EList;

public interface UrlTemplateDescriptor extends ISingleNamedElement {

	String getTemplate();

	void setTemplate(String value);

	void unsetTemplate();

	boolean isSetTemplate();

	BslHandler getAnyMethod();

	void setAnyMethod(BslHandler value);

	EList<MethodDescriptor> getMethods();

	UrlTemplateOrHttpMethodAccessControl getAccessControl();

	void setAccessControl(UrlTemplateOrHttpMethodAccessControl value);

} // UrlTemplateDescriptor
