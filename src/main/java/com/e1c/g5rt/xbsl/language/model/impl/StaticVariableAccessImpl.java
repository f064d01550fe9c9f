/*
 * Expression node naming a static variable by namespace and name, both EMF features. Resolution
 * results (the compile-time property, a local declaration, and the singleton-access and
 * object-context flags) are plain fields set from outside. asName and getVarName give the same
 * name, built from the two features.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.internal.ModelHelper;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class StaticVariableAccessImpl extends ExpressionImpl implements StaticVariableAccess
{
	protected StaticVariableAccessImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.STATIC_VARIABLE_ACCESS;
	}

	/**
	 * The live namespace list, changed in place; there is no setter.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public EList<String> getNamespace()
	{
		return (EList<String>)eGet( ModelPackage.Literals.IFULL_NAMED_ELEMENT__NAMESPACE, true );
	}

	@Override
	public String getName()
	{
		return (String)eGet( ModelPackage.Literals.IFULL_NAMED_ELEMENT__NAME, true );
	}

	@Override
	public void setName( String value )
	{
		eSet( ModelPackage.Literals.IFULL_NAMED_ELEMENT__NAME, value );
	}

	/**
	 * Independent of the name features: changing the name later leaves the property as it was.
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

	/**
	 * Computed on each call from the current namespace and name and never stored here.
	 */
	@Override
	public IName asName()
	{
		return ModelHelper.asName( getNamespace(), getName() );
	}
	/**
	 * Returns whatever asName returns.
	 */
	@Override
	public IName getVarName()
	{
		return asName();
	}
	private VariableDeclaration localDeclaration;

	@Override
	public VariableDeclaration getLocalDeclaration()
	{
		return localDeclaration;
	}

	@Override
	public void setLocalDeclaration( VariableDeclaration value )
	{
		this.localDeclaration = value;
	}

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
