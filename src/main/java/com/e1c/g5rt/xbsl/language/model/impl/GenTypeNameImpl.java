/*
 * Implements a generic type name: a TypeNameImpl extended with a list of GenParam children under
 * its own feature.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.GenParam;
import com.e1c.g5rt.xbsl.language.model.GenTypeName;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class GenTypeNameImpl extends TypeNameImpl implements GenTypeName
{
	protected GenTypeNameImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.GEN_TYPE_NAME;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<GenParam> getParams()
	{
		// Uses the same GenParam type as a dynamic method invocation's generic parameters, but a
		// separate feature. The list is live and has no setter.
		return (EList<GenParam>)eGet( ModelPackage.Literals.GEN_TYPE_NAME__PARAMS, true );
	}

}
