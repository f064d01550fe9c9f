/*
 * Block of statements guarded by a predicate expression kept in an EMF feature.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class ConditionalImpl extends BlockImpl implements Conditional
{
	protected ConditionalImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.CONDITIONAL;
	}

	/**
	 * Reads PREDICATE with proxy resolution on; the guarded statements come from
	 * BlockImpl.getStatements.
	 */
	@Override
	public Expression getPredicate()
	{
		return (Expression)eGet( ModelPackage.Literals.CONDITIONAL__PREDICATE, true );
	}

	@Override
	public void setPredicate( Expression value )
	{
		eSet( ModelPackage.Literals.CONDITIONAL__PREDICATE, value );
	}

}
