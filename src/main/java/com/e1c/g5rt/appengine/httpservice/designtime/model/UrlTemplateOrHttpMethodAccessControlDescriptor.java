/*
 * Holds only the unsettable call setting for a template or method. Unlike the service-level
 * descriptor, it has no default or user privilege features.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;

public interface UrlTemplateOrHttpMethodAccessControlDescriptor extends IBmObject {

	AccessControl getCall();

	void setCall(AccessControl value);

	void unsetCall();

	boolean isSetCall();

} // UrlTemplateOrHttpMethodAccessControlDescriptor
