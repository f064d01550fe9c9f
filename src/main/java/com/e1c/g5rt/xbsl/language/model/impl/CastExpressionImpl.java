/*
 * EMF node for a cast: a source expression and a CompoundTypeName listing the target types, both
 * stored as EMF features.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.CastExpression;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class CastExpressionImpl extends ExpressionImpl implements CastExpression
{
	protected CastExpressionImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.CAST_EXPRESSION;
	}

	@Override
	public Expression getSource()
	{
		return (Expression)eGet( ModelPackage.Literals.CAST_EXPRESSION__SOURCE, true );
	}

	@Override
	public void setSource( Expression value )
	{
		eSet( ModelPackage.Literals.CAST_EXPRESSION__SOURCE, value );
	}

	/**
	 * The target types come back as one CompoundTypeName node, which can hold several type names;
	 * see its size().
	 */
	@Override
	public CompoundTypeName getTypes()
	{
		return (CompoundTypeName)eGet( ModelPackage.Literals.CAST_EXPRESSION__TYPES, true );
	}

	@Override
	public void setTypes( CompoundTypeName value )
	{
		eSet( ModelPackage.Literals.CAST_EXPRESSION__TYPES, value );
	}

}
