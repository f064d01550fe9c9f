/*
 * Implements an operator expression with a single source child stored as an EMF feature. Unlike
 * DefaultOperatorImpl, it carries no second expression.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.InsistentOperator;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class InsistentOperatorImpl extends ExpressionImpl implements InsistentOperator
{
	protected InsistentOperatorImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.INSISTENT_OPERATOR;
	}

	@Override
	public Expression getSource()
	{
		// The child is resolved through eGet with proxy resolution turned on.
		return (Expression)eGet( ModelPackage.Literals.INSISTENT_OPERATOR__SOURCE, true );
	}

	@Override
	public void setSource( Expression value )
	{
		eSet( ModelPackage.Literals.INSISTENT_OPERATOR__SOURCE, value );
	}

}
