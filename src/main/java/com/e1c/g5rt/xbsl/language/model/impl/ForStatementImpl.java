/*
 * Provides the abstract base shared by the for-each and for-to loop nodes. It adds the loop
 * variable declaration to the body held by LoopStatementImpl.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ForStatement;
import com.e1c.g5rt.xbsl.language.model.ForVariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class ForStatementImpl extends LoopStatementImpl implements ForStatement
{
	protected ForStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.FOR_STATEMENT;
	}

	@Override
	public ForVariableDeclaration getVariableDeclaration()
	{
		// The declaration is typed as ForVariableDeclaration, a distinct subtype of
		// VariableDeclaration, so only that subtype can be set here.
		return (ForVariableDeclaration)eGet( ModelPackage.Literals.FOR_STATEMENT__VARIABLE_DECLARATION, true );
	}

	@Override
	public void setVariableDeclaration( ForVariableDeclaration value )
	{
		eSet( ModelPackage.Literals.FOR_STATEMENT__VARIABLE_DECLARATION, value );
	}

}
