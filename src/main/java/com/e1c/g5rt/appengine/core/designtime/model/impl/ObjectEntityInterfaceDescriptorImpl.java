/*
 * Extends the entity interface descriptor with one reflective reference, the object descriptor. It
 * exposes that reference both through getObject and through getEntityDescriptor, so both return
 * the same value.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceObjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ObjectEntityInterfaceDescriptorImpl extends EntityInterfaceDescriptorImpl
		implements ObjectEntityInterfaceDescriptor
{
	protected ObjectEntityInterfaceDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.OBJECT_ENTITY_INTERFACE_DESCRIPTOR;
	}

	@Override
	public EntityInterfaceObjectDescriptor getObject()
	{
		return (EntityInterfaceObjectDescriptor)eGet(ProjectPackage.Literals.OBJECT_ENTITY_INTERFACE_DESCRIPTOR__OBJECT,
				true);
	}

	@Override
	public void setObject(EntityInterfaceObjectDescriptor newObject)
	{
		eSet(ProjectPackage.Literals.OBJECT_ENTITY_INTERFACE_DESCRIPTOR__OBJECT, newObject);
	}

	@Override
	public EntityInterfaceObjectDescriptor getEntityDescriptor()
	{
		// Delegates to getObject, so the entity descriptor is always the stored object reference
		// and may be null if none was set.
		return getObject();
	}

	@Override
	public Object eInvoke(int operationID, EList< ? > arguments) throws InvocationTargetException
	{
		// Operation id 4 reflectively invokes getEntityDescriptor; any other id is left to
		// EntityInterfaceDescriptorImpl.
		switch (operationID)
		{
			case 4:
				return getEntityDescriptor();
		}
		return super.eInvoke(operationID, arguments);
	}

} //ObjectEntityInterfaceDescriptorImpl
