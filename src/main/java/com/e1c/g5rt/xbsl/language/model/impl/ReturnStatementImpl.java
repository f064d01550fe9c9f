/*
 * Statement node for a return, holding one optional expression as an EMF feature read and written
 * reflectively.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;

import org.eclipse.emf.ecore.EClass;

public class ReturnStatementImpl extends StatementImpl implements ReturnStatement
{
	protected ReturnStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.RETURN_STATEMENT;
	}

	/**
	 * Yields null while no expression has been set; passing true resolves a proxy before it is
	 * returned.
	 */
	@Override
	public Expression getExpression()
	{
		return (Expression)eGet( ModelPackage.Literals.RETURN_STATEMENT__EXPRESSION, true );
	}

	@Override
	public void setExpression( Expression value )
	{
		eSet( ModelPackage.Literals.RETURN_STATEMENT__EXPRESSION, value );
	}

}
