/*
 * Provides the abstract base for expression nodes. Because it extends StatementImpl, any
 * expression can stand where a statement is expected. It adds two plain fields, type information
 * and a value, both outside the EMF feature store.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;

import org.eclipse.emf.ecore.EClass;

public abstract class ExpressionImpl extends StatementImpl implements Expression
{
	protected ExpressionImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.EXPRESSION;
	}

	private TypeInfo typeInfo;

	@Override
	public TypeInfo getTypeInfo()
	{
		return typeInfo;
	}

	@Override
	public void setTypeInfo( TypeInfo value )
	{
		this.typeInfo = value;
	}

	/**
	 * Typed as Object and null until setValue is called.
	 */
	private Object value;

	@Override
	public Object getValue()
	{
		return value;
	}

	@Override
	public void setValue( Object value )
	{
		this.value = value;
	}

}
