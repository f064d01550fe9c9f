/*
 * Model object that pairs a document's permission descriptor, which can be set, unset or checked,
 * with a live EMF list of attribute names used to compute permissions.
 */
package com.e1c.g5rt.appengine.document.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;

import org.eclipse.emf.common.util.EList;

public interface DocumentAccessControl extends IBmObject
{
	public DocumentAccessControlDescriptor getPermissions();
	public void setPermissions(DocumentAccessControlDescriptor value);
	public void unsetPermissions();
	public boolean isSetPermissions();
	public EList<AttributeName> getComputePermissionsBy();
}
