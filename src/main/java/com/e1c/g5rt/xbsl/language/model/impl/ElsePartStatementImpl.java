/*
 * Implements an else branch as a statement node carrying a list of statements.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ElsePartStatement;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Statement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ElsePartStatementImpl extends StatementImpl implements ElsePartStatement
{
	protected ElsePartStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.ELSE_PART_STATEMENT;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Statement> getStatements()
	{
		// Reads the shared BLOCK__STATEMENTS feature, as lambdas and methods do. The list is live
		// and has no setter, so it is edited in place.
		return (EList<Statement>)eGet( ModelPackage.Literals.BLOCK__STATEMENTS, true );
	}

}
