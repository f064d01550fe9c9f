/*
 * Implements a model node that holds an ordered list of statements under its own
 * EXECUTABLE_BATCH__STATEMENTS feature.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ExecutableBatch;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Statement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ExecutableBatchImpl extends ModelNodeImpl implements ExecutableBatch
{
	protected ExecutableBatchImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.EXECUTABLE_BATCH;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Statement> getStatements()
	{
		// The list is live and has no setter, so statements are added, removed or reordered
		// through it directly.
		return (EList<Statement>)eGet( ModelPackage.Literals.EXECUTABLE_BATCH__STATEMENTS, true );
	}

}
