/*
 * Holds one SOAP service handler as a model object. Its name, method, faults and access control
 * are kept by the reflective eGet and eSet of the base class, not in Java fields, and each typed
 * getter casts the stored value to the feature's type. The name term is worked out again from the
 * stored name on every call. Reflective operation calls reach getNameTerm through eInvoke, so
 * typed callers and reflective callers get the same value.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Handler of a SOAP service: one operation, named, with its method, faults and access control.
 */
public class ServiceHandlerImpl extends ENamedElementImpl implements ServiceHandler
{
	protected ServiceHandlerImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// Names the model class whose features every eGet and eSet below reads and writes.
		return SoapServicePackage.Literals.SERVICE_HANDLER;
	}

	@Override
	public Term getNameTerm()
	{
		// An unset or null name gives Term.EMPTY, so a term is never built from null; any other
		// name, e.g. "Add", becomes Term.term("Add").
		return getName() == null ? Term.EMPTY : Term.term(getName());
	}

	@Override
	public String getName()
	{
		return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(String newName)
	{
		eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
	}

	@Override
	public BslHandler getMethod()
	{
		return (BslHandler)eGet(SoapServicePackage.Literals.SERVICE_HANDLER__METHOD, true);
	}

	@Override
	public void setMethod(BslHandler newMethod)
	{
		eSet(SoapServicePackage.Literals.SERVICE_HANDLER__METHOD, newMethod);
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<IG5Type> getFaults()
	{
		// The list returned is the feature's own list, and there is no setter, so faults change
		// only by editing this list in place.
		return (EList<IG5Type>)eGet(SoapServicePackage.Literals.SERVICE_HANDLER__FAULTS, true);
	}

	@Override
	public SoapServiceHandlerAccessControl getAccessControl()
	{
		return (SoapServiceHandlerAccessControl)eGet(SoapServicePackage.Literals.SERVICE_HANDLER__ACCESS_CONTROL, true);
	}

	@Override
	public void setAccessControl(SoapServiceHandlerAccessControl newAccessControl)
	{
		eSet(SoapServicePackage.Literals.SERVICE_HANDLER__ACCESS_CONTROL, newAccessControl);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		// Only the name-term operation is answered here; every other operation ID goes to the base
		// class, which handles the inherited operations.
		if (operationID == SoapServicePackage.SERVICE_HANDLER___GET_NAME_TERM)
		{
			return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}
}
