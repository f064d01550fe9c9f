/*
 * EMF node for an assignment: a left target, an AssignOperation and a right value, each stored in
 * an EMF feature and reached reflectively. Getters call eGet with resolve set to true, so a proxy
 * in a feature is resolved before it is cast and returned.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.AssignOperation;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class AssignExpressionImpl extends ExpressionImpl implements AssignExpression
{
	protected AssignExpressionImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.ASSIGN_EXPRESSION;
	}

	@Override
	public Expression getLeft()
	{
		return (Expression)eGet( ModelPackage.Literals.ASSIGN_EXPRESSION__LEFT, true );
	}

	@Override
	public void setLeft( Expression value )
	{
		eSet( ModelPackage.Literals.ASSIGN_EXPRESSION__LEFT, value );
	}

	/**
	 * The cast relies on the OPERATION feature holding an AssignOperation; the setter goes through
	 * eSet, so EMF's notification machinery sees the change.
	 */
	@Override
	public AssignOperation getOperation()
	{
		return (AssignOperation)eGet( ModelPackage.Literals.ASSIGN_EXPRESSION__OPERATION, true );
	}

	@Override
	public void setOperation( AssignOperation value )
	{
		eSet( ModelPackage.Literals.ASSIGN_EXPRESSION__OPERATION, value );
	}

	@Override
	public Expression getRight()
	{
		return (Expression)eGet( ModelPackage.Literals.ASSIGN_EXPRESSION__RIGHT, true );
	}

	@Override
	public void setRight( Expression value )
	{
		eSet( ModelPackage.Literals.ASSIGN_EXPRESSION__RIGHT, value );
	}

}
