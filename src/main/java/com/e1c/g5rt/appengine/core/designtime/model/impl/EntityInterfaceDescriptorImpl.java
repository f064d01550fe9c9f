/*
 * Abstract EMF model object for an entity interface descriptor, built on the list-only descriptor.
 * It exposes getEntityDescriptor both directly and through reflective operation dispatch, but the
 * method here always throws UnsupportedOperationException.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceObjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithObjectInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Базовая реализация дескриптора интерфейса сущности
 */
public abstract class EntityInterfaceDescriptorImpl extends ListOnlyEntityInterfaceDescriptorImpl implements EntityInterfaceDescriptor
{

	protected EntityInterfaceDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.ENTITY_INTERFACE_DESCRIPTOR;
	}

	@Override
	public EntityInterfaceObjectDescriptor getEntityDescriptor()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Operation 1 of IClientEntityWithObjectInterfaceDescriptor becomes operation 3, which eInvoke
	 * routes to getEntityDescriptor. Every other operation of that interface yields -1 here,
	 * without consulting the superclass.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		if (baseClass == IClientEntityWithObjectInterfaceDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 1: return 3;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		switch (operationID)
		{
			// A reflective call to operation 3 therefore ends in the same
			// UnsupportedOperationException as a direct call.
			case 3:
				return getEntityDescriptor();
		}
		return super.eInvoke(operationID, arguments);
	}

} //EntityInterfaceDescriptorImpl
