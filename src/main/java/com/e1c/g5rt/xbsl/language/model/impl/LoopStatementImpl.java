/*
 * Provides the abstract base for loop nodes. It holds the loop body as a single LoopBodyStatements
 * child in an EMF feature that the for loop classes inherit.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.LoopBodyStatements;
import com.e1c.g5rt.xbsl.language.model.LoopStatement;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class LoopStatementImpl extends StatementImpl implements LoopStatement
{
	protected LoopStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.LOOP_STATEMENT;
	}

	@Override
	public LoopBodyStatements getBodyStatements()
	{
		// The body is one container node rather than a list, so it is replaced as a whole through
		// setBodyStatements.
		return (LoopBodyStatements)eGet( ModelPackage.Literals.LOOP_STATEMENT__BODY_STATEMENTS, true );
	}

	@Override
	public void setBodyStatements( LoopBodyStatements value )
	{
		eSet( ModelPackage.Literals.LOOP_STATEMENT__BODY_STATEMENTS, value );
	}

}
