/*
 * Implements a finally section as a block node with nothing of its own beyond its EClass; its
 * contents come from BlockImpl.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.FinallySection;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class FinallySectionImpl extends BlockImpl implements FinallySection
{
	protected FinallySectionImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.FINALLY_SECTION;
	}

}
