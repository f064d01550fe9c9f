/*
 * Implements a method declaration node. Name, static modifier, parameters, return flags, return
 * type names and body statements are EMF features accessed reflectively. The body uses the
 * BLOCK__STATEMENTS feature shared with lambdas. The bound meta method, the fullBinded flag and
 * type information are plain fields set after construction. isStatic and isFunction derive their
 * answers from the stored modifier and return-type flags, and isAbstract defers to ModelHelper.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.language.model.Statement;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.internal.ModelHelper;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class MethodImpl extends ModuleItemImpl implements Method
{
	protected MethodImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.METHOD;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Statement> getStatements()
	{
		return (EList<Statement>)eGet( ModelPackage.Literals.BLOCK__STATEMENTS, true );
	}

	@Override
	public String getName()
	{
		return (String)eGet( ModelPackage.Literals.METHOD__NAME, true );
	}

	@Override
	public void setName( String value )
	{
		eSet( ModelPackage.Literals.METHOD__NAME, value );
	}

	@Override
	public boolean isHasStaticModifier()
	{
		return (Boolean)eGet( ModelPackage.Literals.METHOD__HAS_STATIC_MODIFIER, true );
	}

	@Override
	public void setHasStaticModifier( boolean value )
	{
		eSet( ModelPackage.Literals.METHOD__HAS_STATIC_MODIFIER, value );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Parameter> getParameters()
	{
		return (EList<Parameter>)eGet( ModelPackage.Literals.METHOD__PARAMETERS, true );
	}

	/**
	 * hasReturnType and returnVoid are independent attributes, and nothing here keeps them
	 * consistent. isFunction looks only at hasReturnType.
	 */
	@Override
	public boolean isHasReturnType()
	{
		return (Boolean)eGet( ModelPackage.Literals.METHOD__HAS_RETURN_TYPE, true );
	}

	@Override
	public void setHasReturnType( boolean value )
	{
		eSet( ModelPackage.Literals.METHOD__HAS_RETURN_TYPE, value );
	}

	@Override
	public boolean isReturnVoid()
	{
		return (Boolean)eGet( ModelPackage.Literals.METHOD__RETURN_VOID, true );
	}

	@Override
	public void setReturnVoid( boolean value )
	{
		eSet( ModelPackage.Literals.METHOD__RETURN_VOID, value );
	}

	@Override
	public CompoundTypeName getReturnTypes()
	{
		return (CompoundTypeName)eGet( ModelPackage.Literals.METHOD__RETURN_TYPES, true );
	}

	@Override
	public void setReturnTypes( CompoundTypeName value )
	{
		eSet( ModelPackage.Literals.METHOD__RETURN_TYPES, value );
	}

	/**
	 * Held outside the EMF feature store, as are fullBinded and typeInfo, so reflective access and
	 * notifications see none of the three. Each is null or false until its own setter runs.
	 */
	private ITypeCtMetaMethod method;

	@Override
	public ITypeCtMetaMethod getMethod()
	{
		return method;
	}

	@Override
	public void setMethod( ITypeCtMetaMethod value )
	{
		this.method = value;
	}

	private boolean fullBinded;

	@Override
	public boolean isFullBinded()
	{
		return fullBinded;
	}

	@Override
	public void setFullBinded( boolean value )
	{
		this.fullBinded = value;
	}

	/**
	 * Separate from any expression's typeInfo: MethodImpl is a ModuleItemImpl, not an
	 * ExpressionImpl, so it declares its own field.
	 */
	private TypeInfo typeInfo;

	@Override
	public TypeInfo getTypeInfo()
	{
		return typeInfo;
	}

	@Override
	public void setTypeInfo( TypeInfo value )
	{
		this.typeInfo = value;
	}

	@Override
	public boolean isStatic()
	{
		// Mirrors the static modifier attribute, so a method is static only when that modifier is
		// recorded as true.
		return isHasStaticModifier();
	}
	@Override
	public boolean isAbstract()
	{
		return ModelHelper.isAbstractMethod( this );
	}
	@Override
	public boolean isFunction()
	{
		return isHasReturnType();
	}
}
