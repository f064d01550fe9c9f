/*
 * Implements a default-operator expression node with two child expressions, source and default.
 * Each is stored in its own EMF feature and read or written reflectively through eGet and eSet,
 * keyed by ModelPackage literals.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.DefaultOperator;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class DefaultOperatorImpl extends ExpressionImpl implements DefaultOperator
{
	protected DefaultOperatorImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.DEFAULT_OPERATOR;
	}

	@Override
	public Expression getSource()
	{
		// Passing true to eGet resolves a proxy before returning, so callers get a loaded
		// Expression rather than an unresolved placeholder.
		return (Expression)eGet( ModelPackage.Literals.DEFAULT_OPERATOR__SOURCE, true );
	}

	@Override
	public void setSource( Expression value )
	{
		eSet( ModelPackage.Literals.DEFAULT_OPERATOR__SOURCE, value );
	}

	@Override
	public Expression getDefault()
	{
		return (Expression)eGet( ModelPackage.Literals.DEFAULT_OPERATOR__DEFAULT, true );
	}

	@Override
	public void setDefault( Expression value )
	{
		eSet( ModelPackage.Literals.DEFAULT_OPERATOR__DEFAULT, value );
	}

}
