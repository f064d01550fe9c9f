/*
 * Top-level model of an HTTP service: a root URL, an optional service-wide access control, and an
 * ordered list of URL templates, each carrying its own per-method handlers. It combines the native
 * project element contract with the appointed and redefinable handler contracts. Implementations
 * must report their element kind and the project type that owns their handlers.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

public interface HttpServiceDescriptor extends NativeProjectElementDescriptor, ProjectElementWithAppointedHandlers,
		ProjectElementWithRedefinableHandlers {

	HttpServiceAccessControl getAccessControl();

	void setAccessControl(HttpServiceAccessControl value);

	void unsetAccessControl();

	boolean isSetAccessControl();

	String getRootUrl();

	void setRootUrl(String value);

	EList<UrlTemplateDescriptor> getUrlTemplates();

	@Override
	public abstract Term getProjectElementKind();

	@Override
	public abstract Class<? extends IG5ProjectType> getHandlersOwner();
}
