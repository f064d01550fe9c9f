/*
 * Type node for void, with the same shape as UndefTypeImpl: a name feature read through eGet and
 * eSet, and resolved and raw types in plain fields.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.VoidType;

import org.eclipse.emf.ecore.EClass;

public class VoidTypeImpl extends ModelNodeImpl implements VoidType
{
	protected VoidTypeImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.VOID_TYPE;
	}

	@Override
	public String getName()
	{
		return (String)eGet( ModelPackage.Literals.VOID_TYPE__NAME, true );
	}

	@Override
	public void setName( String value )
	{
		eSet( ModelPackage.Literals.VOID_TYPE__NAME, value );
	}

	/**
	 * Both type fields are null until their setters run, and they change without EMF notification.
	 */
	private IG5Type g5Type;

	@Override
	public IG5Type getG5Type()
	{
		return g5Type;
	}

	@Override
	public void setG5Type( IG5Type value )
	{
		this.g5Type = value;
	}

	private IG5Type rawType;

	@Override
	public IG5Type getRawType()
	{
		return rawType;
	}

	@Override
	public void setRawType( IG5Type value )
	{
		this.rawType = value;
	}

}
