/*
 * Statement node for a use, holding a single expression as an EMF feature.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.UseStatement;

import org.eclipse.emf.ecore.EClass;

public class UseStatementImpl extends StatementImpl implements UseStatement
{
	protected UseStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.USE_STATEMENT;
	}

	/**
	 * Null while unset; passing true resolves a proxy before the cast.
	 */
	@Override
	public Expression getExpression()
	{
		return (Expression)eGet( ModelPackage.Literals.USE_STATEMENT__EXPRESSION, true );
	}

	@Override
	public void setExpression( Expression value )
	{
		eSet( ModelPackage.Literals.USE_STATEMENT__EXPRESSION, value );
	}

}
