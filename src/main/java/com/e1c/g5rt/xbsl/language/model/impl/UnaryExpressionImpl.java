/*
 * Expression node for a unary operator: the operation value and its single operand, both EMF
 * features read and written reflectively.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.UnaryExpression;
import com.e1c.g5rt.xbsl.language.model.UnaryOperation;

import org.eclipse.emf.ecore.EClass;

public class UnaryExpressionImpl extends ExpressionImpl implements UnaryExpression
{
	protected UnaryExpressionImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.UNARY_EXPRESSION;
	}

	/**
	 * Operation and operand are independent features; setting one leaves the other.
	 */
	@Override
	public UnaryOperation getOperation()
	{
		return (UnaryOperation)eGet( ModelPackage.Literals.UNARY_EXPRESSION__OPERATION, true );
	}

	@Override
	public void setOperation( UnaryOperation value )
	{
		eSet( ModelPackage.Literals.UNARY_EXPRESSION__OPERATION, value );
	}

	/**
	 * An unset operand reads as null; passing true resolves a proxy operand first.
	 */
	@Override
	public Expression getOperand()
	{
		return (Expression)eGet( ModelPackage.Literals.UNARY_EXPRESSION__OPERAND, true );
	}

	@Override
	public void setOperand( Expression value )
	{
		eSet( ModelPackage.Literals.UNARY_EXPRESSION__OPERAND, value );
	}

}
