/*
 * Object type declaration that differs from BslObjectImpl only in reporting BSL_STRUCTURE as its
 * EClass.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.BslStructure;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class BslStructureImpl extends BslObjectImpl implements BslStructure
{
	protected BslStructureImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.BSL_STRUCTURE;
	}

}
