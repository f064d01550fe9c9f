/*
 * Implements an expression node with no children or attributes of its own; only its EClass
 * distinguishes it from other expressions.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.EmptyExpression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class EmptyExpressionImpl extends ExpressionImpl implements EmptyExpression
{
	protected EmptyExpressionImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.EMPTY_EXPRESSION;
	}

}
