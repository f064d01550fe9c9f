/*
 * EMF statement that declares a variable. Name and types are read through the VARIABLE_DECLARATION
 * features, while kind and initializer use this class's own features. Three plain fields hold the
 * ICompileTimeMetaProperty, the bindedType TypeInfo and the typeInfo TypeInfo. These fields lie
 * outside EMF's reflective access and start as null, so callers read null until the matching
 * setter has run.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.DeclarationKind;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;

import org.eclipse.emf.ecore.EClass;

public class DeclareVariableStatementImpl extends StatementImpl implements DeclareVariableStatement
{
	protected DeclareVariableStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.DECLARE_VARIABLE_STATEMENT;
	}

	/**
	 * Uses the shared VARIABLE_DECLARATION__NAME feature; getTypes does the same with
	 * VARIABLE_DECLARATION__TYPES.
	 */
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

	/**
	 * Kind and initializer use this class's own features, read with proxy resolution on.
	 */
	@Override
	public DeclarationKind getKind()
	{
		return (DeclarationKind)eGet( ModelPackage.Literals.DECLARE_VARIABLE_STATEMENT__KIND, true );
	}

	@Override
	public void setKind( DeclarationKind value )
	{
		eSet( ModelPackage.Literals.DECLARE_VARIABLE_STATEMENT__KIND, value );
	}

	@Override
	public Expression getInitializer()
	{
		return (Expression)eGet( ModelPackage.Literals.DECLARE_VARIABLE_STATEMENT__INITIALIZER, true );
	}

	@Override
	public void setInitializer( Expression value )
	{
		eSet( ModelPackage.Literals.DECLARE_VARIABLE_STATEMENT__INITIALIZER, value );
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
	 * Kept apart from typeInfo below; the two are set independently, and nothing here keeps them
	 * in step.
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

	/**
	 * Unlike CompoundTypeNameImpl.getTypeInfo, nothing is computed here: the getter returns
	 * whatever setTypeInfo last stored, or null.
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

}
