/*
 * Abstract statement that holds a list of statements.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.BatchStatements;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Statement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public abstract class BatchStatementsImpl extends StatementImpl implements BatchStatements
{
	protected BatchStatementsImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.BATCH_STATEMENTS;
	}

	/**
	 * Reads through BLOCK__STATEMENTS, the same feature BlockImpl uses, and returns the live list,
	 * so additions change the node.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Statement> getStatements()
	{
		return (EList<Statement>)eGet( ModelPackage.Literals.BLOCK__STATEMENTS, true );
	}

}
