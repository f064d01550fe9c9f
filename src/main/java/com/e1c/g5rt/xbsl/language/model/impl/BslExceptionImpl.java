/*
 * Object type declaration that adds nothing to BslObjectImpl except reporting BSL_EXCEPTION as its
 * EClass.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.BslException;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class BslExceptionImpl extends BslObjectImpl implements BslException
{
	protected BslExceptionImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.BSL_EXCEPTION;
	}

}
