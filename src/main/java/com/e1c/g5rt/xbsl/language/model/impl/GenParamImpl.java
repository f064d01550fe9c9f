/*
 * Implements a generic parameter node holding an optional name and a type-name value, both EMF
 * features.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.GenParam;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class GenParamImpl extends ModelNodeImpl implements GenParam
{
	protected GenParamImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.GEN_PARAM;
	}

	@Override
	public String getName()
	{
		return (String)eGet( ModelPackage.Literals.GEN_PARAM__NAME, true );
	}

	@Override
	public void setName( String value )
	{
		eSet( ModelPackage.Literals.GEN_PARAM__NAME, value );
	}

	@Override
	public CompoundTypeName getValue()
	{
		return (CompoundTypeName)eGet( ModelPackage.Literals.GEN_PARAM__VALUE, true );
	}

	@Override
	public void setValue( CompoundTypeName value )
	{
		eSet( ModelPackage.Literals.GEN_PARAM__VALUE, value );
	}

	@Override
	public boolean hasName()
	{
		// A parameter counts as named exactly when the name attribute is non-null. The attribute
		// is read through eGet on each call, so the answer follows setName.
		return getName() != null;
	}
}
