/*
 * Implements a lambda parameter as a ParameterImpl with no state of its own, distinguished only by
 * the EClass it reports.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.LambdaParameter;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class LambdaParameterImpl extends ParameterImpl implements LambdaParameter
{
	protected LambdaParameterImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.LAMBDA_PARAMETER;
	}

}
