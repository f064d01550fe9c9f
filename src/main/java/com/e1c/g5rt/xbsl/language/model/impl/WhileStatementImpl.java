/*
 * Loop node whose only own feature is the predicate expression; the rest comes from
 * LoopStatementImpl.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.WhileStatement;

import org.eclipse.emf.ecore.EClass;

public class WhileStatementImpl extends LoopStatementImpl implements WhileStatement
{
	protected WhileStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.WHILE_STATEMENT;
	}

	/**
	 * Null until set; passing true resolves a proxy before the cast.
	 */
	@Override
	public Expression getPredicate()
	{
		return (Expression)eGet( ModelPackage.Literals.WHILE_STATEMENT__PREDICATE, true );
	}

	@Override
	public void setPredicate( Expression value )
	{
		eSet( ModelPackage.Literals.WHILE_STATEMENT__PREDICATE, value );
	}

}
