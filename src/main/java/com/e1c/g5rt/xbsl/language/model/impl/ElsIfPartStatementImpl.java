/*
 * Implements an else-if branch as a statement node that wraps one Conditional child, stored in an
 * EMF feature and accessed reflectively.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.ElsIfPartStatement;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class ElsIfPartStatementImpl extends StatementImpl implements ElsIfPartStatement
{
	protected ElsIfPartStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.ELS_IF_PART_STATEMENT;
	}

	@Override
	public Conditional getConditional()
	{
		// IfPartStatementImpl wraps the same Conditional type, but under its own separate feature.
		return (Conditional)eGet( ModelPackage.Literals.ELS_IF_PART_STATEMENT__CONDITIONAL, true );
	}

	@Override
	public void setConditional( Conditional value )
	{
		eSet( ModelPackage.Literals.ELS_IF_PART_STATEMENT__CONDITIONAL, value );
	}

}
