/*
 * Model object for a register's access control. It holds an unsettable permissions descriptor,
 * where isSet tells an explicit value apart from an absent one, and a live list of the attribute
 * names that permissions are computed from.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;

import org.eclipse.emf.common.util.EList;

public interface AccumulationRegisterAccessControl extends IBmObject
{
	AccumulationRegisterAccessControlDescriptor getPermissions();
	void setPermissions(AccumulationRegisterAccessControlDescriptor value);
	void unsetPermissions();
	boolean isSetPermissions();
	EList<AttributeName> getComputePermissionsBy();
}
