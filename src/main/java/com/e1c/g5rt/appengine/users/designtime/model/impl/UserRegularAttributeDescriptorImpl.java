/*
 * EMF implementation of a user regular attribute descriptor: it inherits all storage behaviour and
 * only reports its own metaclass.
 */
package com.e1c.g5rt.appengine.users.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.RegularStorableAttributeDescriptorImpl;
import com.e1c.g5rt.appengine.users.designtime.model.UserRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UsersPackage;

import org.eclipse.emf.ecore.EClass;

public class UserRegularAttributeDescriptorImpl extends RegularStorableAttributeDescriptorImpl implements UserRegularAttributeDescriptor {
	
	protected UserRegularAttributeDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returning this literal makes reflective calls such as eClass() see the users-package
		// class instead of the inherited one.
		return UsersPackage.Literals.USER_REGULAR_ATTRIBUTE_DESCRIPTOR;
	}

} //UserRegularAttributeDescriptorImpl
