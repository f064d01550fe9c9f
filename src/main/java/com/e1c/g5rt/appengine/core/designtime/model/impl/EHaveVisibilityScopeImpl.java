/*
 * Abstract EMF base for model objects that have a visibility scope, bound to the
 * EHAVE_VISIBILITY_SCOPE class of ProjectPackage.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;

import org.eclipse.emf.ecore.EClass;

/**
 * Базовая реализация объекта, имеющего область видимости
 */
public abstract class EHaveVisibilityScopeImpl extends BmObject implements IHaveVisibilityScope
{

	protected EHaveVisibilityScopeImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.EHAVE_VISIBILITY_SCOPE;
	}

	/**
	 * Zero tells EMF that this class keeps no features in generated fields.
	 */
	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

} //EHaveVisibilityScopeImpl
