/*
 * Model interface for an access-keys class element. Besides its element kind, it exposes two EMF
 * lists typed as IAccessKeysClassParameter, one holding parameters and one holding attributes.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

public interface AccessKeysClassDescriptor extends NativeProjectElementDescriptor, ProjectElementWithRedefinableHandlers{
	
	@Override
	Term getProjectElementKind();
	
	EList<IAccessKeysClassParameter> getParameters();
	
	EList<IAccessKeysClassParameter> getAttributes();

}
