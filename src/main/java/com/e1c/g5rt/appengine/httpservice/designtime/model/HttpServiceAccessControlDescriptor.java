/*
 * Extends the shared access control descriptor with a call setting. Because call is unsettable,
 * isSetCall tells a chosen value from the default.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;

public interface HttpServiceAccessControlDescriptor extends AccessControlDescriptor {

	AccessControl getCall();

	void setCall(AccessControl value);

	void unsetCall();

	boolean isSetCall();

} // HttpServiceAccessControlDescriptor
