/*
 * Implements the first branch of an if statement as a statement node wrapping one Conditional
 * child in an EMF feature.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.IfPartStatement;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class IfPartStatementImpl extends StatementImpl implements IfPartStatement
{
	protected IfPartStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.IF_PART_STATEMENT;
	}

	@Override
	public Conditional getConditional()
	{
		// Uses its own IF_PART_STATEMENT feature, although ElsIfPartStatementImpl holds the same
		// Conditional type under a separate one.
		return (Conditional)eGet( ModelPackage.Literals.IF_PART_STATEMENT__CONDITIONAL, true );
	}

	@Override
	public void setConditional( Conditional value )
	{
		eSet( ModelPackage.Literals.IF_PART_STATEMENT__CONDITIONAL, value );
	}

}
