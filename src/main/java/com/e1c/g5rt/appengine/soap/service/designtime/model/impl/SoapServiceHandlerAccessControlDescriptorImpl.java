/*
 * Keeps one SOAP service handler's call permission as a single feature that can be unset. It is
 * stored in BmObject's own storage and reached only through the reflective methods.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControlDescriptor;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Permissions of one SOAP service handler: the right to call it.
 */
public class SoapServiceHandlerAccessControlDescriptorImpl extends BmObject implements SoapServiceHandlerAccessControlDescriptor
{
	protected SoapServiceHandlerAccessControlDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return SoapServicePackage.Literals.SOAP_SERVICE_HANDLER_ACCESS_CONTROL_DESCRIPTOR;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		// Zero static features: the call permission has no Java field and lives in the base
		// class's storage.
		return 0;
	}

	@Override
	public AccessControl getCall()
	{
		// The true argument asks eGet to resolve proxies; the result is null when no call right
		// was given.
		return (AccessControl)eGet(SoapServicePackage.Literals.SOAP_SERVICE_HANDLER_ACCESS_CONTROL_DESCRIPTOR__CALL, true);
	}

	@Override
	public void setCall(AccessControl newCall)
	{
		eSet(SoapServicePackage.Literals.SOAP_SERVICE_HANDLER_ACCESS_CONTROL_DESCRIPTOR__CALL, newCall);
	}

	@Override
	public void unsetCall()
	{
		// After an unset, isSetCall returns false, which tells a permission never given apart from
		// one set to null.
		eUnset(SoapServicePackage.Literals.SOAP_SERVICE_HANDLER_ACCESS_CONTROL_DESCRIPTOR__CALL);
	}

	@Override
	public boolean isSetCall()
	{
		return eIsSet(SoapServicePackage.Literals.SOAP_SERVICE_HANDLER_ACCESS_CONTROL_DESCRIPTOR__CALL);
	}
}
