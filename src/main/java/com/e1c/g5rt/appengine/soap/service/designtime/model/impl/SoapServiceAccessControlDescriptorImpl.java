/*
 * Adds a SOAP service's call permission, as one feature that can be unset, to the common
 * access-control descriptor, and reads and writes it only through the reflective methods of the
 * base class.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.impl.AccessControlDescriptorImpl;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControlDescriptor;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Permissions of a SOAP service: the right to call it, beside the common access-control rights.
 */
public class SoapServiceAccessControlDescriptorImpl extends AccessControlDescriptorImpl implements SoapServiceAccessControlDescriptor
{
	protected SoapServiceAccessControlDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return SoapServicePackage.Literals.SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR;
	}

	@Override
	public AccessControl getCall()
	{
		// The true argument asks eGet to resolve proxies; the result is null when no call right
		// was ever given.
		return (AccessControl)eGet(SoapServicePackage.Literals.SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__CALL, true);
	}

	@Override
	public void setCall(AccessControl newCall)
	{
		eSet(SoapServicePackage.Literals.SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__CALL, newCall);
	}

	@Override
	public void unsetCall()
	{
		// Unsetting is not the same as setting null: afterwards isSetCall returns false, which
		// tells a right never given apart from one set to null.
		eUnset(SoapServicePackage.Literals.SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__CALL);
	}

	@Override
	public boolean isSetCall()
	{
		return eIsSet(SoapServicePackage.Literals.SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__CALL);
	}
}
