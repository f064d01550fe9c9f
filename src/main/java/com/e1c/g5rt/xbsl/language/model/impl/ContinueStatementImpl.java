/*
 * EMF statement node with no features of its own; it only reports CONTINUE_STATEMENT as its static
 * EClass.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ContinueStatement;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class ContinueStatementImpl extends StatementImpl implements ContinueStatement
{
	protected ContinueStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.CONTINUE_STATEMENT;
	}

}
