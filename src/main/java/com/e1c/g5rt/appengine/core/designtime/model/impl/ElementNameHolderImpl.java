/*
 * EMF model object that holds a single String name, read and written through the reflective
 * ELEMENT_NAME_HOLDER__NAME feature of ProjectPackage.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Базовая реализация <em>Именованная сущность</em>
 */
public class ElementNameHolderImpl extends BmObject implements ElementNameHolder
{

	protected ElementNameHolderImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.ELEMENT_NAME_HOLDER;
	}

	/**
	 * Zero means no feature lives in a generated field, so the name goes through eGet and eSet.
	 */
	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public String getName()
	{
		return (String)eGet(ProjectPackage.Literals.ELEMENT_NAME_HOLDER__NAME, true);
	}

	@Override
	public void setName(String newName)
	{
		eSet(ProjectPackage.Literals.ELEMENT_NAME_HOLDER__NAME, newName);
	}

} //ElementNameHolderImpl
