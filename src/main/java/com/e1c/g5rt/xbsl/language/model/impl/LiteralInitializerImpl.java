/*
 * Implements an expression node that wraps exactly one child expression, held in the
 * LITERAL_INITIALIZER__EXPRESSION feature and read through eGet.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.LiteralInitializer;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class LiteralInitializerImpl extends ExpressionImpl implements LiteralInitializer
{
	protected LiteralInitializerImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.LITERAL_INITIALIZER;
	}

	@Override
	public Expression getExpression()
	{
		// Only one expression is held, so each call to setExpression replaces the previous child.
		return (Expression)eGet( ModelPackage.Literals.LITERAL_INITIALIZER__EXPRESSION, true );
	}

	@Override
	public void setExpression( Expression value )
	{
		eSet( ModelPackage.Literals.LITERAL_INITIALIZER__EXPRESSION, value );
	}

}
