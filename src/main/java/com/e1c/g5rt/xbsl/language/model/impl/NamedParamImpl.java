/*
 * Implements a call argument node that pairs an optional name with a value expression, both held
 * as reflective model features.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.NamedParam;

import org.eclipse.emf.ecore.EClass;

public class NamedParamImpl extends ModelNodeImpl implements NamedParam
{
	protected NamedParamImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.NAMED_PARAM;
	}

	@Override
	public String getName()
	{
		return (String)eGet( ModelPackage.Literals.NAMED_PARAM__NAME, true );
	}

	@Override
	public void setName( String value )
	{
		eSet( ModelPackage.Literals.NAMED_PARAM__NAME, value );
	}

	@Override
	public Expression getValue()
	{
		return (Expression)eGet( ModelPackage.Literals.NAMED_PARAM__VALUE, true );
	}

	@Override
	public void setValue( Expression value )
	{
		eSet( ModelPackage.Literals.NAMED_PARAM__VALUE, value );
	}

	@Override
	public boolean hasName()
	{
		// Only a null name counts as unnamed; any non-null string makes the parameter named,
		// whatever its content, because nothing else is checked.
		return getName() != null;
	}
}
