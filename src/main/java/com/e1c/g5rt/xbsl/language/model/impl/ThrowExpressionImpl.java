/*
 * Expression node for a throw, holding the thrown expression as one EMF feature read and written
 * reflectively.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ThrowExpression;

import org.eclipse.emf.ecore.EClass;

public class ThrowExpressionImpl extends ExpressionImpl implements ThrowExpression
{
	protected ThrowExpressionImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.THROW_EXPRESSION;
	}

	/**
	 * Null until an expression is set; passing true resolves a proxy before the cast.
	 */
	@Override
	public Expression getExpression()
	{
		return (Expression)eGet( ModelPackage.Literals.THROW_EXPRESSION__EXPRESSION, true );
	}

	@Override
	public void setExpression( Expression value )
	{
		eSet( ModelPackage.Literals.THROW_EXPRESSION__EXPRESSION, value );
	}

}
