/*
 * Holds two access-control settings for an accumulation-register access-control descriptor: read
 * and update. Both are kept in EMF's reflective feature storage rather than in Java fields. Each
 * accessor passes the matching feature literal from AccumulationRegisterPackage to eGet, eSet,
 * eUnset or eIsSet, so the model metadata decides how values are stored and what their defaults
 * are. All other state and behaviour come from AccessControlDescriptorImpl.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAccessControlDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.impl.AccessControlDescriptorImpl;

import org.eclipse.emf.ecore.EClass;

public class AccumulationRegisterAccessControlDescriptorImpl
		extends AccessControlDescriptorImpl
		implements AccumulationRegisterAccessControlDescriptor {

	protected AccumulationRegisterAccessControlDescriptorImpl() {
		// Empty
	}

	@Override
	protected EClass eStaticClass() {
		// Binds the instance to its EClass. The feature literals used below must belong to this
		// class or one of its supertypes, or the reflective calls reject them.
		return AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR;
	}

	@Override
	public AccessControl getRead() {
		// Passing true makes eGet resolve the value first if it is a proxy reference. The cast
		// relies on the model typing this feature as AccessControl.
		return (AccessControl) eGet(
				AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__READ,
				true);
	}

	@Override
	public void setRead(AccessControl newRead) {
		eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__READ,
				newRead);
	}

	@Override
	public void unsetRead() {
		// Returns the feature to its unset state. Afterwards isSetRead reports false and getRead
		// yields the feature's default.
		eUnset(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__READ);
	}

	@Override
	public boolean isSetRead() {
		// Distinguishes a value that was explicitly set from the default.
		return eIsSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__READ);
	}

	@Override
	public AccessControl getUpdate() {
		return (AccessControl) eGet(
				AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__UPDATE,
				true);
	}

	@Override
	public void setUpdate(AccessControl newUpdate) {
		eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__UPDATE,
				newUpdate);
	}

	@Override
	public void unsetUpdate() {
		eUnset(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__UPDATE);
	}

	@Override
	public boolean isSetUpdate() {
		return eIsSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL_DESCRIPTOR__UPDATE);
	}

} // AccumulationRegisterAccessControlDescriptorImpl
