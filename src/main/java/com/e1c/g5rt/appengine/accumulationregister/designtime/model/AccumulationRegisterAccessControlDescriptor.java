/*
 * Read and update access controls for an accumulation register. Each one can be set or unset on
 * its own, and isSet tells an explicit value apart from the default.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;

public interface AccumulationRegisterAccessControlDescriptor extends AccessControlDescriptor
{
	AccessControl getRead();
	void setRead(AccessControl value);
	void unsetRead();
	boolean isSetRead();
	AccessControl getUpdate();
	void setUpdate(AccessControl value);
	void unsetUpdate();
	boolean isSetUpdate();
}
