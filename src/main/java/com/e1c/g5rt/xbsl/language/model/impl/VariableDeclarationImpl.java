/*
 * Abstract base for variable declarations: the name and the declared types are EMF features, while
 * the compile-time property, the bound type and the type info are plain fields set from outside.
 * Subclasses supply concrete metaclasses; eStaticClass here names the abstract one.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;

import org.eclipse.emf.ecore.EClass;

public abstract class VariableDeclarationImpl extends ModelNodeImpl implements VariableDeclaration
{
	protected VariableDeclarationImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.VARIABLE_DECLARATION;
	}

	@Override
	public String getName()
	{
		return (String)eGet( ModelPackage.Literals.VARIABLE_DECLARATION__NAME, true );
	}

	@Override
	public void setName( String value )
	{
		eSet( ModelPackage.Literals.VARIABLE_DECLARATION__NAME, value );
	}

	/**
	 * The declared types come as one CompoundTypeName, which is null when no type was set.
	 */
	@Override
	public CompoundTypeName getTypes()
	{
		return (CompoundTypeName)eGet( ModelPackage.Literals.VARIABLE_DECLARATION__TYPES, true );
	}

	@Override
	public void setTypes( CompoundTypeName value )
	{
		eSet( ModelPackage.Literals.VARIABLE_DECLARATION__TYPES, value );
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
	 * bindedType and typeInfo are separate fields of the same type: setting one never touches the
	 * other, and neither is derived from the types feature.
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
