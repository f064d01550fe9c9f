/*
 * Implements a lambda body made of one expression, as a statement node wrapping that single
 * Expression child in an EMF feature.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.LambdaSimpleBody;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class LambdaSimpleBodyImpl extends StatementImpl implements LambdaSimpleBody
{
	protected LambdaSimpleBodyImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.LAMBDA_SIMPLE_BODY;
	}

	@Override
	public Expression getExpression()
	{
		// Because this node is a statement rather than an expression, it can sit in a statement
		// list while still carrying an expression.
		return (Expression)eGet( ModelPackage.Literals.LAMBDA_SIMPLE_BODY__EXPRESSION, true );
	}

	@Override
	public void setExpression( Expression value )
	{
		eSet( ModelPackage.Literals.LAMBDA_SIMPLE_BODY__EXPRESSION, value );
	}

}
