/*
 * Describes a SOAP service as a project element: its namespace, service name, root URL, access
 * control, handlers and faults. Its element kind is a fixed term, and its handlers belong to the
 * SOAP service project type. The class inherits several interfaces, so reflective operation calls
 * can arrive with the operation IDs of those interfaces. eDerivedOperationID first maps such an ID
 * to this class's own ID, and eInvoke then sends the mapped ID to one of the two overriding
 * methods.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.soap.service.common.SoapServiceConstants;
import com.e1c.g5rt.appengine.soap.service.common.types.SoapServiceG5ProjectType;
import com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControl;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Descriptor of a SOAP service: its namespace, name, root URL, handlers (the operations) and
 * faults. Every feature is read and written reflectively.
 */
public class SoapServiceDescriptorImpl extends NativeProjectElementDescriptorImpl implements SoapServiceDescriptor
{
	protected SoapServiceDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR;
	}

	@Override
	public SoapServiceAccessControl getAccessControl()
	{
		return (SoapServiceAccessControl)eGet(SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR__ACCESS_CONTROL, true);
	}

	@Override
	public void setAccessControl(SoapServiceAccessControl newAccessControl)
	{
		eSet(SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR__ACCESS_CONTROL, newAccessControl);
	}

	@Override
	public String getServiceNamespace()
	{
		return (String)eGet(SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR__SERVICE_NAMESPACE, true);
	}

	@Override
	public void setServiceNamespace(String newServiceNamespace)
	{
		eSet(SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR__SERVICE_NAMESPACE, newServiceNamespace);
	}

	@Override
	public String getServiceName()
	{
		return (String)eGet(SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR__SERVICE_NAME, true);
	}

	@Override
	public void setServiceName(String newServiceName)
	{
		eSet(SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR__SERVICE_NAME, newServiceName);
	}

	@Override
	public String getRootUrl()
	{
		return (String)eGet(SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR__ROOT_URL, true);
	}

	@Override
	public void setRootUrl(String newRootUrl)
	{
		eSet(SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR__ROOT_URL, newRootUrl);
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<ServiceHandler> getHandlers()
	{
		// The list returned is the feature's own list: each ServiceHandler in it is one operation,
		// and handlers are added, removed or reordered by editing this list.
		return (EList<ServiceHandler>)eGet(SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR__HANDLERS, true);
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<IG5Type> getFaults()
	{
		return (EList<IG5Type>)eGet(SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR__FAULTS, true);
	}

	@Override
	public Term getProjectElementKind()
	{
		// A constant, so every descriptor of this class reports the same kind, whatever values it
		// stores.
		return SoapServiceConstants.PROJECT_ELEMENT_KIND_TERM;
	}

	@Override
	public Class<? extends IG5ProjectType> getHandlersOwner()
	{
		// Names the project type class, not an instance, as the owner of this element's handlers.
		return SoapServiceG5ProjectType.class;
	}

	/**
	 * Operation IDs of the inherited interfaces mapped to this class's IDs; the results must match
	 * the cases of eInvoke.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		// The checks compare Class objects by identity, so a subinterface of one of these classes
		// falls through to the last line and the base mapping.
		if (baseClass == ProjectElementDescriptor.class)
		{
			switch (baseOperationID)
			{
				// Example: ID 1 of ProjectElementDescriptor maps to this class's kind getter, so a
				// reflective call of that ID reaches getProjectElementKind.
				case 1: return SoapServicePackage.SOAP_SERVICE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class)
		{
			switch (baseOperationID)
			{
				// The same getter has ID 3 in NativeProjectElementDescriptor, so both base IDs
				// reach the one method.
				case 3: return SoapServicePackage.SOAP_SERVICE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == ProjectElementWithAppointedHandlers.class)
		{
			switch (baseOperationID)
			{
				case 4: return SoapServicePackage.SOAP_SERVICE_DESCRIPTOR___GET_HANDLERS_OWNER;
				// Any other operation of this interface gives -1, and the base mapping is not
				// asked about it.
				default: return -1;
			}
		}
		if (baseClass == ProjectElementWithRedefinableHandlers.class)
		{
			// Every ID of this interface gives -1: eInvoke here handles none of its operations.
			return -1;
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		switch (operationID)
		{
			case SoapServicePackage.SOAP_SERVICE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND:
				return getProjectElementKind();
			case SoapServicePackage.SOAP_SERVICE_DESCRIPTOR___GET_HANDLERS_OWNER:
				return getHandlersOwner();
		}
		// Any ID not matched above goes to the base class, which handles the inherited operations.
		return super.eInvoke(operationID, arguments);
	}
}
