/*
 * Access control used by both URL templates and method descriptors. It pairs an unsettable
 * permissions descriptor with a BslHandler, the handler that the
 * empty_url_template_or_http_method_access_control_handler message in IMessageList refers to.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;

public interface UrlTemplateOrHttpMethodAccessControl extends IBmObject {

	UrlTemplateOrHttpMethodAccessControlDescriptor getPermissions();

	void setPermissions(UrlTemplateOrHttpMethodAccessControlDescriptor value);

	void unsetPermissions();

	boolean isSetPermissions();

	BslHandler getHandler();

	void setHandler(BslHandler value);

} // UrlTemplateOrHttpMethodAccessControl
