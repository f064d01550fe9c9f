/*
 * Implements a method-invocation node whose target is reached through a DynamicVariableAccess
 * prefix. The prefix, generic parameters and argument container live in EMF features from the
 * method-invocation class. The resolved meta method, the generic method and the static flag are
 * plain fields, filled in by separate setter calls. Name and source are not stored here; they are
 * read through the prefix on each call, so they follow any change to it.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.GenParam;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.internal.ModelHelper;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class DynamicMethodInvocationImpl extends ExpressionImpl implements DynamicMethodInvocation
{
	protected DynamicMethodInvocationImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.DYNAMIC_METHOD_INVOCATION;
	}

	@Override
	public DynamicVariableAccess getPrefix()
	{
		return (DynamicVariableAccess)eGet( ModelPackage.Literals.METHOD_INVOCATION__PREFIX, true );
	}

	@Override
	public void setPrefix( DynamicVariableAccess value )
	{
		eSet( ModelPackage.Literals.METHOD_INVOCATION__PREFIX, value );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<GenParam> getGenParams()
	{
		// Returns the live feature list. There is no setter, so generic parameters are added or
		// removed on this list directly.
		return (EList<GenParam>)eGet( ModelPackage.Literals.METHOD_INVOCATION__GEN_PARAMS, true );
	}

	@Override
	public ParamsContainer getParams()
	{
		return (ParamsContainer)eGet( ModelPackage.Literals.METHOD_INVOCATION__PARAMS, true );
	}

	@Override
	public void setParams( ParamsContainer value )
	{
		eSet( ModelPackage.Literals.METHOD_INVOCATION__PARAMS, value );
	}

	/**
	 * Kept outside the EMF feature store, so reflective eGet, eSet and change notifications never
	 * see it. It stays null until setMethod is called.
	 */
	private ICompileTimeMetaMethod method;

	@Override
	public ICompileTimeMetaMethod getMethod()
	{
		return method;
	}

	@Override
	public void setMethod( ICompileTimeMetaMethod value )
	{
		this.method = value;
	}

	private IGeneric genMethod;

	@Override
	public IGeneric getGenMethod()
	{
		return genMethod;
	}

	@Override
	public void setGenMethod( IGeneric value )
	{
		this.genMethod = value;
	}

	@Override
	public String toString()
	{
		return ModelHelper.toStringMI( this );
	}
	private boolean static_;

	@Override
	public boolean isStatic()
	{
		return static_;
	}

	@Override
	public void setStatic( boolean value )
	{
		this.static_ = value;
	}

	@Override
	public FeatureName getName()
	{
		// Derived, not stored: returns null when no prefix is set, otherwise the prefix's own name
		// node. getPrefix runs through eGet twice, once for the check and once for the read.
		return getPrefix() == null ? null : getPrefix().getName();
	}
	@Override
	public Expression getSource()
	{
		return getPrefix() == null ? null : getPrefix().getSource();
	}
}
