/*
 * EMF node holding a list of type names; its TypeInfo is computed on demand by ModelHelper rather
 * than stored.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.ITypeName;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.internal.ModelHelper;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class CompoundTypeNameImpl extends ModelNodeImpl implements CompoundTypeName
{
	protected CompoundTypeNameImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.COMPOUND_TYPE_NAME;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<ITypeName> getTypeNames()
	{
		return (EList<ITypeName>)eGet( ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES, true );
	}

	/**
	 * Nothing is cached: each call asks ModelHelper.produceTypeInfo again, so edits to the type
	 * names show up on the next call.
	 */
	@Override
	public TypeInfo getTypeInfo()
	{
		return ModelHelper.produceTypeInfo( this );
	}
	/**
	 * Counts the entries of the type-name list, for example 2 for a node holding two type names.
	 */
	@Override
	public int size()
	{
		return getTypeNames().size();
	}
}
