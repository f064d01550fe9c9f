/*
 * Abstract EMF base for type declarations: name and methods are EMF features, while the
 * G5SimpleType is a plain field. Enum and object declarations extend it.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.xbsl.language.model.BslType;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public abstract class BslTypeImpl extends ModuleItemImpl implements BslType
{
	protected BslTypeImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.BSL_TYPE;
	}

	@Override
	public String getName()
	{
		return (String)eGet( ModelPackage.Literals.BSL_TYPE__NAME, true );
	}

	@Override
	public void setName( String value )
	{
		eSet( ModelPackage.Literals.BSL_TYPE__NAME, value );
	}

	/**
	 * Returns the live METHODS list; edits to it change the type's methods.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Method> getMethods()
	{
		return (EList<Method>)eGet( ModelPackage.Literals.BSL_TYPE__METHODS, true );
	}

	/**
	 * Not an EMF feature, so eGet, eSet and notifications don't see it; it is null until setType
	 * runs.
	 */
	private G5SimpleType type;

	@Override
	public G5SimpleType getType()
	{
		return type;
	}

	@Override
	public void setType( G5SimpleType value )
	{
		this.type = value;
	}

}
