/*
 * Models an accumulation register's access control as one permissions descriptor plus a list of
 * AttributeName values under the computePermissionsBy feature. Both features are reached through
 * EMF's reflective accessors, keyed by literals from AccumulationRegisterPackage. The class
 * declares no statically stored features, so none of its state lives in Java fields.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAccessControl;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAccessControlDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class AccumulationRegisterAccessControlImpl extends BmObject implements AccumulationRegisterAccessControl {

	protected AccumulationRegisterAccessControlImpl() {
		// Empty
	}

	@Override
	protected EClass eStaticClass() {
		return AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero tells the inherited EMF machinery that no feature of this class is backed by a
		// generated field. Every feature is therefore handled by the reflective storage path.
		return 0;
	}

	@Override
	public AccumulationRegisterAccessControlDescriptor getPermissions() {
		// The resolve flag true means a proxy descriptor is resolved before the cast.
		return (AccumulationRegisterAccessControlDescriptor) eGet(
				AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL__PERMISSIONS,
				true);
	}

	@Override
	public void setPermissions(AccumulationRegisterAccessControlDescriptor newPermissions) {
		eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL__PERMISSIONS,
				newPermissions);
	}

	@Override
	public void unsetPermissions() {
		eUnset(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL__PERMISSIONS);
	}

	@Override
	public boolean isSetPermissions() {
		return eIsSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL__PERMISSIONS);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<AttributeName> getComputePermissionsBy() {
		// The class has no setter for this feature. The unchecked cast relies on the model
		// declaring it as a many-valued feature of AttributeName.
		return (EList<AttributeName>) eGet(
				AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_ACCESS_CONTROL__COMPUTE_PERMISSIONS_BY,
				true);
	}

} // AccumulationRegisterAccessControlImpl
