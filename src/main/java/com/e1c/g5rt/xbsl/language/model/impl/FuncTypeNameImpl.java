/*
 * Implements the type-name node for a function type: a list of parameter type names and a return
 * type name, held as EMF features. Two IG5Type values, g5Type and rawType, are kept in plain
 * fields and set separately after construction.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.FuncTypeName;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class FuncTypeNameImpl extends ModelNodeImpl implements FuncTypeName
{
	protected FuncTypeNameImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.FUNC_TYPE_NAME;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<CompoundTypeName> getParams()
	{
		return (EList<CompoundTypeName>)eGet( ModelPackage.Literals.FUNC_TYPE_NAME__PARAMS, true );
	}

	@Override
	public CompoundTypeName getRet()
	{
		return (CompoundTypeName)eGet( ModelPackage.Literals.FUNC_TYPE_NAME__RET, true );
	}

	@Override
	public void setRet( CompoundTypeName value )
	{
		eSet( ModelPackage.Literals.FUNC_TYPE_NAME__RET, value );
	}

	/**
	 * Neither type field is an EMF feature, so reflective access and notifications skip them. Both
	 * stay null until their own setters run, and setting one does not affect the other.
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
