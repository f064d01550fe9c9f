/*
 * Extends the general access-control descriptor with four separate AccessControl rules, for
 * create, read, update and delete. Each rule has its own get, set, unset and isSet methods, so an
 * unset rule can be told apart from a set one.
 */
package com.e1c.g5rt.appengine.document.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;

public interface DocumentAccessControlDescriptor extends AccessControlDescriptor
{
	public AccessControl getCreate();
	public void setCreate(AccessControl value);
	public void unsetCreate();
	public boolean isSetCreate();
	public AccessControl getRead();
	public void setRead(AccessControl value);
	public void unsetRead();
	public boolean isSetRead();
	public AccessControl getUpdate();
	public void setUpdate(AccessControl value);
	public void unsetUpdate();
	public boolean isSetUpdate();
	public AccessControl getDelete();
	public void setDelete(AccessControl value);
	public void unsetDelete();
	public boolean isSetDelete();
}
