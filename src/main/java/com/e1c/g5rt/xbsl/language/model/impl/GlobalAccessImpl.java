/*
 * Implements a global access node. It takes all its state from AccessImpl and differs only in the
 * EClass it reports.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.GlobalAccess;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class GlobalAccessImpl extends AccessImpl implements GlobalAccess
{
	protected GlobalAccessImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.GLOBAL_ACCESS;
	}

}
