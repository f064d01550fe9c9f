/*
 * Abstract EMF base for model objects with a qualified name, bound to the EQ_NAMED class of
 * ProjectPackage.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.types.utils.IQNamed;

import org.eclipse.emf.ecore.EClass;

/**
 * Базовая реализация элемента с квалифицированным именем
 */
public abstract class EQNamedImpl extends BmObject implements IQNamed
{

	protected EQNamedImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.EQ_NAMED;
	}

	/**
	 * Reports that no features are stored in generated fields.
	 */
	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

} //EQNamedImpl
