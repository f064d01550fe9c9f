/*
 * Implements a possibly qualified name node: a list of namespace segments and a simple name, both
 * EMF features. asName and toString combine the two into an IName through ModelHelper.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.internal.ModelHelper;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class FeatureNameImpl extends ModelNodeImpl implements FeatureName
{
	protected FeatureNameImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.FEATURE_NAME;
	}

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

	@Override
	public IName asName()
	{
		// Combines the live namespace list with the current name on every call. Nothing is cached,
		// so edits to either part show up at once in asName and toString.
		return ModelHelper.asName( getNamespace(), getName() );
	}
	@Override
	public String toString()
	{
		return asName().toString();
	}
}
