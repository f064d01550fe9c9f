/*
 * Abstract EMF base for named model objects, bound to the ENAMED_ELEMENT class of ProjectPackage;
 * it declares no features of its own.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EClass;

/**
 * Базовая реализация <em>Именованный элемент</em>
 */
public abstract class ENamedElementImpl extends BmObject implements INamedElement
{

	protected ENamedElementImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.ENAMED_ELEMENT;
	}

	/**
	 * No features are held in generated fields here.
	 */
	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

} //ENamedElementImpl
