/*
 * EMF statement node with no features of its own; it only reports BREAK_STATEMENT as its static
 * EClass.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.BreakStatement;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class BreakStatementImpl extends StatementImpl implements BreakStatement
{
	protected BreakStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.BREAK_STATEMENT;
	}

}
