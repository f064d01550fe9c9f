/*
 * Binds one HTTP method to the BslHandler that serves it, along with access control of the same
 * kind URL templates use.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;

public interface MethodDescriptor extends IBmObject {

	HttpMethod getMethod();

	void setMethod(HttpMethod value);

	BslHandler getHandler();

	void setHandler(BslHandler value);

	UrlTemplateOrHttpMethodAccessControl getAccessControl();

	void setAccessControl(UrlTemplateOrHttpMethodAccessControl value);

} // MethodDescriptor
