/*
 * Service-level access control that wraps a permissions descriptor. isSetPermissions and
 * unsetPermissions tell an explicitly set value from an absent one.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface HttpServiceAccessControl extends IBmObject {

	HttpServiceAccessControlDescriptor getPermissions();

	void setPermissions(HttpServiceAccessControlDescriptor value);

	void unsetPermissions();

	boolean isSetPermissions();

} // HttpServiceAccessControl
