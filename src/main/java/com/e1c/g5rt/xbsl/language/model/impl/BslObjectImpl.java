/*
 * Abstract EMF base for object-like type declarations, holding field and constructor lists on top
 * of BslTypeImpl's name and methods; BslExceptionImpl and BslStructureImpl build on it.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ObjectConstructor;
import com.e1c.g5rt.xbsl.language.model.ObjectField;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public abstract class BslObjectImpl extends BslTypeImpl implements BslObject
{
	protected BslObjectImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.BSL_OBJECT;
	}

	/**
	 * Both getters return live feature lists, so edits change the declaration in place.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public EList<ObjectField> getFields()
	{
		return (EList<ObjectField>)eGet( ModelPackage.Literals.BSL_OBJECT__FIELDS, true );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<ObjectConstructor> getCtors()
	{
		return (EList<ObjectConstructor>)eGet( ModelPackage.Literals.BSL_OBJECT__CTORS, true );
	}

}
