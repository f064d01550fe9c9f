/*
 * Implements a module-level constant node of the EMF syntax model. Its name, declared type list
 * and initializer expression are model features, read and written reflectively through eGet and
 * eSet with the feature constants of ModelPackage. The compile-time property and the two TypeInfo
 * values live in plain Java fields instead. Those fields start as null and keep whatever the last
 * setter stored.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;

import org.eclipse.emf.ecore.EClass;

public class ModuleConstImpl extends ModuleItemImpl implements ModuleConst
{
	protected ModuleConstImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		// The reflective eGet and eSet calls below look up their features on this EClass, so it
		// must be the class that declares the MODULE_CONST feature constants.
		return ModelPackage.Literals.MODULE_CONST;
	}

	@Override
	public String getName()
	{
		return (String)eGet( ModelPackage.Literals.MODULE_CONST__NAME, true );
	}

	@Override
	public void setName( String value )
	{
		eSet( ModelPackage.Literals.MODULE_CONST__NAME, value );
	}

	@Override
	public CompoundTypeName getTypes()
	{
		return (CompoundTypeName)eGet( ModelPackage.Literals.MODULE_CONST__TYPES, true );
	}

	@Override
	public void setTypes( CompoundTypeName value )
	{
		eSet( ModelPackage.Literals.MODULE_CONST__TYPES, value );
	}

	@Override
	public Expression getInitializer()
	{
		return (Expression)eGet( ModelPackage.Literals.MODULE_CONST__INITIALIZER, true );
	}

	@Override
	public void setInitializer( Expression value )
	{
		eSet( ModelPackage.Literals.MODULE_CONST__INITIALIZER, value );
	}

	private ICompileTimeMetaProperty property;

	@Override
	public ICompileTimeMetaProperty getProperty()
	{
		return property;
	}

	@Override
	public void setProperty( ICompileTimeMetaProperty value )
	{
		this.property = value;
	}

	/**
	 * The binding pass can fill this in apart from typeInfo; nothing here links the two fields or
	 * copies one into the other.
	 */
	private TypeInfo bindedType;

	@Override
	public TypeInfo getBindedType()
	{
		return bindedType;
	}

	@Override
	public void setBindedType( TypeInfo value )
	{
		this.bindedType = value;
	}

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

}
