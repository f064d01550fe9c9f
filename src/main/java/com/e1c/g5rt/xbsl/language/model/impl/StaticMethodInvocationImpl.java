/*
 * Expression node for a call on a static prefix. The prefix, the generic arguments and the
 * argument container are EMF features, taken from the METHOD_INVOCATION metaclass rather than from
 * one of its own. What the call resolves to (its compile-time method, generic method, local
 * declaration and object-context flag) sits in plain fields that stay null or false until their
 * setters run, and none of them sends EMF notification.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.language.model.GenParam;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.internal.ModelHelper;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class StaticMethodInvocationImpl extends ExpressionImpl implements StaticMethodInvocation
{
	protected StaticMethodInvocationImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.STATIC_METHOD_INVOCATION;
	}

	@Override
	public StaticVariableAccess getPrefix()
	{
		return (StaticVariableAccess)eGet( ModelPackage.Literals.METHOD_INVOCATION__PREFIX, true );
	}

	@Override
	public void setPrefix( StaticVariableAccess value )
	{
		eSet( ModelPackage.Literals.METHOD_INVOCATION__PREFIX, value );
	}

	/**
	 * Live list with no setter; passing true resolves proxies before the cast.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public EList<GenParam> getGenParams()
	{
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

	/**
	 * Independent of method: neither setter touches the other field.
	 */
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
	private Method localDeclaration;

	@Override
	public Method getLocalDeclaration()
	{
		return localDeclaration;
	}

	@Override
	public void setLocalDeclaration( Method value )
	{
		this.localDeclaration = value;
	}

	/**
	 * Derived from the prefix on each call, not stored: null with no prefix, otherwise the
	 * prefix's asName, built from its namespace and name, so it follows later changes to the
	 * prefix.
	 */
	@Override
	public IName getName()
	{
		return getPrefix() == null ? null : getPrefix().asName();
	}
	/**
	 * Defaults to false; like the fields above it is set from outside and never derived here.
	 */
	private boolean objectContext;

	@Override
	public boolean isObjectContext()
	{
		return objectContext;
	}

	@Override
	public void setObjectContext( boolean value )
	{
		this.objectContext = value;
	}

}
