/*
 * Expression node for a conditional with three parts (the condition and the values for true and
 * false), each a separate single EMF feature read and written reflectively.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.TernaryOperator;

import org.eclipse.emf.ecore.EClass;

public class TernaryOperatorImpl extends ExpressionImpl implements TernaryOperator
{
	protected TernaryOperatorImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.TERNARY_OPERATOR;
	}

	/**
	 * Each getter yields null for a part never set, and passing true resolves a proxy; setting one
	 * part leaves the other two as they are.
	 */
	@Override
	public Expression getCondition()
	{
		return (Expression)eGet( ModelPackage.Literals.TERNARY_OPERATOR__CONDITION, true );
	}

	@Override
	public void setCondition( Expression value )
	{
		eSet( ModelPackage.Literals.TERNARY_OPERATOR__CONDITION, value );
	}

	@Override
	public Expression getTrueExpression()
	{
		return (Expression)eGet( ModelPackage.Literals.TERNARY_OPERATOR__TRUE_EXPRESSION, true );
	}

	@Override
	public void setTrueExpression( Expression value )
	{
		eSet( ModelPackage.Literals.TERNARY_OPERATOR__TRUE_EXPRESSION, value );
	}

	@Override
	public Expression getFalseExpression()
	{
		return (Expression)eGet( ModelPackage.Literals.TERNARY_OPERATOR__FALSE_EXPRESSION, true );
	}

	@Override
	public void setFalseExpression( Expression value )
	{
		eSet( ModelPackage.Literals.TERNARY_OPERATOR__FALSE_EXPRESSION, value );
	}

}
