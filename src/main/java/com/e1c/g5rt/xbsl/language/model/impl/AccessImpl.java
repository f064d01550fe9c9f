/*
 * Abstract EMF implementation for access expressions; beyond ExpressionImpl it only reports ACCESS
 * as its static EClass.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Access;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class AccessImpl extends ExpressionImpl implements Access
{
	protected AccessImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.ACCESS;
	}

}
