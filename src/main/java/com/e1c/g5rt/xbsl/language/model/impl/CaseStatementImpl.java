/*
 * EMF node for a case statement: a source expression, a list of WhenPartStatement nodes and one
 * ElsePartStatement, all held in EMF features and read with proxy resolution on.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.CaseStatement;
import com.e1c.g5rt.xbsl.language.model.ElsePartStatement;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.WhenPartStatement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class CaseStatementImpl extends StatementImpl implements CaseStatement
{
	protected CaseStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.CASE_STATEMENT;
	}

	@Override
	public Expression getSource()
	{
		return (Expression)eGet( ModelPackage.Literals.CASE_STATEMENT__SOURCE, true );
	}

	@Override
	public void setSource( Expression value )
	{
		eSet( ModelPackage.Literals.CASE_STATEMENT__SOURCE, value );
	}

	/**
	 * Returns the live WHEN_PARTS list, so adding or removing parts edits the statement directly.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public EList<WhenPartStatement> getWhenParts()
	{
		return (EList<WhenPartStatement>)eGet( ModelPackage.Literals.CASE_STATEMENT__WHEN_PARTS, true );
	}

	/**
	 * The else part is a single node; setElsePart replaces it through eSet.
	 */
	@Override
	public ElsePartStatement getElsePart()
	{
		return (ElsePartStatement)eGet( ModelPackage.Literals.CASE_STATEMENT__ELSE_PART, true );
	}

	@Override
	public void setElsePart( ElsePartStatement value )
	{
		eSet( ModelPackage.Literals.CASE_STATEMENT__ELSE_PART, value );
	}

}
