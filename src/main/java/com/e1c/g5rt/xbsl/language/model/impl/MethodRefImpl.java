/*
 * Node for a method reference expression. Its syntax parts are EMF features of the METHOD_REF
 * class, and two plain Java fields hold the results worked out for it later. Every getter and
 * setter for a syntax part goes through reflective eGet or eSet with a ModelPackage.Literals
 * feature, so change notification and the package's containment rules apply to them. The list
 * getters hand back the live feature lists, and callers add or remove elements on those lists,
 * because these features have no setter. meta and type are read and written directly.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.GenParam;
import com.e1c.g5rt.xbsl.language.model.MethodRef;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeLiteral;
import com.e1c.g5rt.xbsl.language.model.internal.ModelHelper;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class MethodRefImpl extends ExpressionImpl implements MethodRef
{
	/**
	 * Protected, so nodes are made through ModelFactoryImpl.createMethodRef, which sits in the
	 * same package.
	 */
	protected MethodRefImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.METHOD_REF;
	}

	@Override
	public TypeLiteral getTypeLiteral()
	{
		// The package declares this reference as composite, so a TypeLiteral set here becomes a
		// child of this node.
		return (TypeLiteral)eGet( ModelPackage.Literals.METHOD_REF__TYPE_LITERAL, true );
	}

	@Override
	public void setTypeLiteral( TypeLiteral value )
	{
		eSet( ModelPackage.Literals.METHOD_REF__TYPE_LITERAL, value );
	}

	@Override
	public boolean isCtor()
	{
		return (Boolean)eGet( ModelPackage.Literals.METHOD_REF__CTOR, true );
	}

	@Override
	public void setCtor( boolean value )
	{
		eSet( ModelPackage.Literals.METHOD_REF__CTOR, value );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<FeatureName> getSegments()
	{
		// A composite, ordered list of FeatureName nodes; adding a node to it makes this MethodRef
		// its container.
		return (EList<FeatureName>)eGet( ModelPackage.Literals.METHOD_REF__SEGMENTS, true );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<GenParam> getMethGenParams()
	{
		// Kept apart from getGenParams: both are GenParam lists on the same class, stored under
		// different features.
		return (EList<GenParam>)eGet( ModelPackage.Literals.METHOD_REF__METH_GEN_PARAMS, true );
	}

	@Override
	public boolean isExplicitGlobalCtx()
	{
		return (Boolean)eGet( ModelPackage.Literals.METHOD_REF__EXPLICIT_GLOBAL_CTX, true );
	}

	@Override
	public void setExplicitGlobalCtx( boolean value )
	{
		eSet( ModelPackage.Literals.METHOD_REF__EXPLICIT_GLOBAL_CTX, value );
	}

	@Override
	public boolean isExplicitObjectCtx()
	{
		return (Boolean)eGet( ModelPackage.Literals.METHOD_REF__EXPLICIT_OBJECT_CTX, true );
	}

	@Override
	public void setExplicitObjectCtx( boolean value )
	{
		eSet( ModelPackage.Literals.METHOD_REF__EXPLICIT_OBJECT_CTX, value );
	}

	@Override
	public StaticVariableAccess getFirst()
	{
		// A single composite reference, so the StaticVariableAccess set here is owned by this
		// node.
		return (StaticVariableAccess)eGet( ModelPackage.Literals.METHOD_REF__FIRST, true );
	}

	@Override
	public void setFirst( StaticVariableAccess value )
	{
		eSet( ModelPackage.Literals.METHOD_REF__FIRST, value );
	}

	@Override
	public boolean isExplicitGenParams()
	{
		return (Boolean)eGet( ModelPackage.Literals.METHOD_REF__EXPLICIT_GEN_PARAMS, true );
	}

	@Override
	public void setExplicitGenParams( boolean value )
	{
		eSet( ModelPackage.Literals.METHOD_REF__EXPLICIT_GEN_PARAMS, value );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<GenParam> getGenParams()
	{
		return (EList<GenParam>)eGet( ModelPackage.Literals.METHOD_REF__GEN_PARAMS, true );
	}

	@Override
	public boolean isDotAfterGen()
	{
		return (Boolean)eGet( ModelPackage.Literals.METHOD_REF__DOT_AFTER_GEN, true );
	}

	@Override
	public void setDotAfterGen( boolean value )
	{
		eSet( ModelPackage.Literals.METHOD_REF__DOT_AFTER_GEN, value );
	}

	@Override
	public boolean isExplicitMethodParams()
	{
		return (Boolean)eGet( ModelPackage.Literals.METHOD_REF__EXPLICIT_METHOD_PARAMS, true );
	}

	@Override
	public void setExplicitMethodParams( boolean value )
	{
		eSet( ModelPackage.Literals.METHOD_REF__EXPLICIT_METHOD_PARAMS, value );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<CompoundTypeName> getMethodParams()
	{
		return (EList<CompoundTypeName>)eGet( ModelPackage.Literals.METHOD_REF__METHOD_PARAMS, true );
	}

	/**
	 * Not one of the twelve features the package declares for METHOD_REF, so reflective eGet, eSet
	 * and change notification never see it; it stays null until setMeta is called.
	 */
	private IParameterCollection meta;

	@Override
	public IParameterCollection getMeta()
	{
		return meta;
	}

	@Override
	public void setMeta( IParameterCollection value )
	{
		this.meta = value;
	}

	/**
	 * Like meta, a plain field outside the EMF features, null until setType is called.
	 */
	private IG5Type type;

	@Override
	public IG5Type getType()
	{
		return type;
	}

	@Override
	public void setType( IG5Type value )
	{
		this.type = value;
	}

	@Override
	public String toString()
	{
		// The text form comes from ModelHelper.toStringMR rather than from EMF's default toString.
		return ModelHelper.toStringMR( this );
	}
}
