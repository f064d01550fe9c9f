/*
 * Implements an access node that reads a named member from a source expression. Source, name and
 * the safe flag are EMF features. The resolved meta property and the singleton-access flag are
 * plain fields set after construction. getVarName turns the FeatureName child into an IName on
 * demand.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class DynamicVariableAccessImpl extends ExpressionImpl implements DynamicVariableAccess
{
	protected DynamicVariableAccessImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS;
	}

	@Override
	public Expression getSource()
	{
		return (Expression)eGet( ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE, true );
	}

	@Override
	public void setSource( Expression value )
	{
		eSet( ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE, value );
	}

	@Override
	public boolean isSafe()
	{
		return (Boolean)eGet( ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SAFE, true );
	}

	@Override
	public void setSafe( boolean value )
	{
		eSet( ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SAFE, value );
	}

	@Override
	public FeatureName getName()
	{
		return (FeatureName)eGet( ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__NAME, true );
	}

	@Override
	public void setName( FeatureName value )
	{
		eSet( ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__NAME, value );
	}

	/**
	 * Not part of the EMF feature set, so reflective access does not see it. It is null until
	 * setVariable runs.
	 */
	private ICompileTimeMetaProperty variable;

	@Override
	public ICompileTimeMetaProperty getVariable()
	{
		return variable;
	}

	@Override
	public void setVariable( ICompileTimeMetaProperty value )
	{
		this.variable = value;
	}

	private boolean singletonAccess;

	@Override
	public boolean isSingletonAccess()
	{
		return singletonAccess;
	}

	@Override
	public void setSingletonAccess( boolean value )
	{
		this.singletonAccess = value;
	}

	@Override
	public IName getVarName()
	{
		// Returns null when no name node is set. Otherwise the FeatureName combines its namespace
		// list and simple name into an IName, freshly on each call.
		return getName() == null ? null : getName().asName();
	}
}
