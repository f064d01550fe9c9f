/*
 * EMF node for a binary expression: a left operand, a BinaryOperation and a right operand, each
 * kept in an EMF feature. Every getter goes through eGet with proxy resolution on and casts the
 * result, and every setter goes through eSet.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.BinaryExpression;
import com.e1c.g5rt.xbsl.language.model.BinaryOperation;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class BinaryExpressionImpl extends ExpressionImpl implements BinaryExpression
{
	protected BinaryExpressionImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.BINARY_EXPRESSION;
	}

	@Override
	public Expression getLeft()
	{
		return (Expression)eGet( ModelPackage.Literals.BINARY_EXPRESSION__LEFT, true );
	}

	@Override
	public void setLeft( Expression value )
	{
		eSet( ModelPackage.Literals.BINARY_EXPRESSION__LEFT, value );
	}

	/**
	 * The operation is read back as a BinaryOperation; a feature holding another type would fail
	 * this cast with ClassCastException.
	 */
	@Override
	public BinaryOperation getOperation()
	{
		return (BinaryOperation)eGet( ModelPackage.Literals.BINARY_EXPRESSION__OPERATION, true );
	}

	@Override
	public void setOperation( BinaryOperation value )
	{
		eSet( ModelPackage.Literals.BINARY_EXPRESSION__OPERATION, value );
	}

	@Override
	public Expression getRight()
	{
		return (Expression)eGet( ModelPackage.Literals.BINARY_EXPRESSION__RIGHT, true );
	}

	@Override
	public void setRight( Expression value )
	{
		eSet( ModelPackage.Literals.BINARY_EXPRESSION__RIGHT, value );
	}

}
