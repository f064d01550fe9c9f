/*
 * Holds the access control of one SOAP service handler: a permissions descriptor, which can be
 * unset, and a BSL handler, which cannot. Both values are kept in BmObject's own storage and read
 * and written only through eGet and eSet. ServiceHandlerImpl returns an object of this type as the
 * handler's access control.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControlDescriptor;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Access control of one SOAP service handler: its permissions and the handler that checks them.
 */
public class SoapServiceHandlerAccessControlImpl extends BmObject implements SoapServiceHandlerAccessControl
{
	protected SoapServiceHandlerAccessControlImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return SoapServicePackage.Literals.SOAP_SERVICE_HANDLER_ACCESS_CONTROL;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		// Zero static features: neither permissions nor handler has a Java field, so both are
		// reached through the reflective methods.
		return 0;
	}

	@Override
	public SoapServiceHandlerAccessControlDescriptor getPermissions()
	{
		return (SoapServiceHandlerAccessControlDescriptor)eGet(SoapServicePackage.Literals.SOAP_SERVICE_HANDLER_ACCESS_CONTROL__PERMISSIONS, true);
	}

	@Override
	public void setPermissions(SoapServiceHandlerAccessControlDescriptor newPermissions)
	{
		eSet(SoapServicePackage.Literals.SOAP_SERVICE_HANDLER_ACCESS_CONTROL__PERMISSIONS, newPermissions);
	}

	@Override
	public void unsetPermissions()
	{
		// After an unset, isSetPermissions returns false and getPermissions returns the feature's
		// default value.
		eUnset(SoapServicePackage.Literals.SOAP_SERVICE_HANDLER_ACCESS_CONTROL__PERMISSIONS);
	}

	@Override
	public boolean isSetPermissions()
	{
		return eIsSet(SoapServicePackage.Literals.SOAP_SERVICE_HANDLER_ACCESS_CONTROL__PERMISSIONS);
	}

	@Override
	public BslHandler getHandler()
	{
		// The handler has no unset or isSet methods, so clearing it means setting it to null, and
		// a null value cannot be told apart from one never set.
		return (BslHandler)eGet(SoapServicePackage.Literals.SOAP_SERVICE_HANDLER_ACCESS_CONTROL__HANDLER, true);
	}

	@Override
	public void setHandler(BslHandler newHandler)
	{
		eSet(SoapServicePackage.Literals.SOAP_SERVICE_HANDLER_ACCESS_CONTROL__HANDLER, newHandler);
	}
}
