/*
 * EMF model object describing the object form of an entity interface. It extends the command-item
 * base and adds one feature, an ObjectFormName form, which it reads and writes reflectively
 * through ProjectPackage.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceObjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ObjectFormName;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Базовая реализация дескриптора формы объекта
 */
public class EntityInterfaceObjectDescriptorImpl extends IEntityInterfaceCommandItemImpl implements EntityInterfaceObjectDescriptor
{

	protected EntityInterfaceObjectDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.ENTITY_INTERFACE_OBJECT_DESCRIPTOR;
	}

	/**
	 * Passing true to eGet resolves a proxy before the value is cast to ObjectFormName.
	 */
	@Override
	public ObjectFormName getForm()
	{
		return (ObjectFormName)eGet(ProjectPackage.Literals.ENTITY_INTERFACE_OBJECT_DESCRIPTOR__FORM, true);
	}

	@Override
	public void setForm(ObjectFormName newForm)
	{
		eSet(ProjectPackage.Literals.ENTITY_INTERFACE_OBJECT_DESCRIPTOR__FORM, newForm);
	}

} //EntityInterfaceObjectDescriptorImpl
