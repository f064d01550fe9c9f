/*
 * A BlockImpl that only swaps in the TRY_SECTION metaclass; TryStatementImpl holds it as its try
 * section.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.TrySection;

import org.eclipse.emf.ecore.EClass;

public class TrySectionImpl extends BlockImpl implements TrySection
{
	protected TrySectionImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.TRY_SECTION;
	}

}
