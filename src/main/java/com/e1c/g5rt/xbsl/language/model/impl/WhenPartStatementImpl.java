/*
 * Statement node holding a list of expressions and a list of statements, both EMF list features
 * with no setters.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Statement;
import com.e1c.g5rt.xbsl.language.model.WhenPartStatement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class WhenPartStatementImpl extends StatementImpl implements WhenPartStatement
{
	protected WhenPartStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.WHEN_PART_STATEMENT;
	}

	/**
	 * The statements use the BLOCK__STATEMENTS feature, shared with ScopeStatementImpl; both lists
	 * are live and changed in place.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Statement> getStatements()
	{
		return (EList<Statement>)eGet( ModelPackage.Literals.BLOCK__STATEMENTS, true );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Expression> getExpressions()
	{
		return (EList<Expression>)eGet( ModelPackage.Literals.WHEN_PART_STATEMENT__EXPRESSIONS, true );
	}

}
