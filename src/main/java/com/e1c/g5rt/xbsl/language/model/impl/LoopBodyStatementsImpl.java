/*
 * Implements the statement container used as a loop body. It is a BatchStatementsImpl that adds no
 * state and differs only in the EClass it reports.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.LoopBodyStatements;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class LoopBodyStatementsImpl extends BatchStatementsImpl implements LoopBodyStatements
{
	protected LoopBodyStatementsImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.LOOP_BODY_STATEMENTS;
	}

}
