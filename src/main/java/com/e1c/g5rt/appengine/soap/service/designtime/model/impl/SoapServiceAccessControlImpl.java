/*
 * Keeps the permissions descriptor of a whole SOAP service as a single feature that can be unset.
 * The feature has no Java field and is stored and read only through the reflective methods of
 * BmObject.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControl;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControlDescriptor;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Access control of a SOAP service: holds its permissions descriptor.
 */
public class SoapServiceAccessControlImpl extends BmObject implements SoapServiceAccessControl
{
	protected SoapServiceAccessControlImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return SoapServicePackage.Literals.SOAP_SERVICE_ACCESS_CONTROL;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		// A count of zero says that no feature has a Java field, so permissions live in the base
		// class's own storage and are reached only through eGet and eSet.
		return 0;
	}

	@Override
	public SoapServiceAccessControlDescriptor getPermissions()
	{
		return (SoapServiceAccessControlDescriptor)eGet(SoapServicePackage.Literals.SOAP_SERVICE_ACCESS_CONTROL__PERMISSIONS, true);
	}

	@Override
	public void setPermissions(SoapServiceAccessControlDescriptor newPermissions)
	{
		eSet(SoapServicePackage.Literals.SOAP_SERVICE_ACCESS_CONTROL__PERMISSIONS, newPermissions);
	}

	@Override
	public void unsetPermissions()
	{
		// After an unset, isSetPermissions returns false and getPermissions returns the feature's
		// default value.
		eUnset(SoapServicePackage.Literals.SOAP_SERVICE_ACCESS_CONTROL__PERMISSIONS);
	}

	@Override
	public boolean isSetPermissions()
	{
		return eIsSet(SoapServicePackage.Literals.SOAP_SERVICE_ACCESS_CONTROL__PERMISSIONS);
	}
}
