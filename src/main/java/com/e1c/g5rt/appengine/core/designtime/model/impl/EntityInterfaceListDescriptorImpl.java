/*
 * EMF model object describing the list form of an entity interface. It extends the command-item
 * base and adds one feature, a ListFormName form, which it reads and writes reflectively through
 * ProjectPackage.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceListDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ListFormName;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Базовая реализация дескриптора формы списка
 */
public class EntityInterfaceListDescriptorImpl extends IEntityInterfaceCommandItemImpl implements EntityInterfaceListDescriptor
{

	protected EntityInterfaceListDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.ENTITY_INTERFACE_LIST_DESCRIPTOR;
	}

	/**
	 * Passing true to eGet resolves a proxy before the value is cast to ListFormName.
	 */
	@Override
	public ListFormName getForm()
	{
		return (ListFormName)eGet(ProjectPackage.Literals.ENTITY_INTERFACE_LIST_DESCRIPTOR__FORM, true);
	}

	@Override
	public void setForm(ListFormName newForm)
	{
		eSet(ProjectPackage.Literals.ENTITY_INTERFACE_LIST_DESCRIPTOR__FORM, newForm);
	}

} //EntityInterfaceListDescriptorImpl
