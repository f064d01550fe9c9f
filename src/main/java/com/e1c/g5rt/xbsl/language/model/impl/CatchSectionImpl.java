/*
 * Block of statements for a catch clause, extended with a CatchVariableDeclaration kept in an EMF
 * feature.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.CatchSection;
import com.e1c.g5rt.xbsl.language.model.CatchVariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class CatchSectionImpl extends BlockImpl implements CatchSection
{
	protected CatchSectionImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.CATCH_SECTION;
	}

	/**
	 * Reads the VARIABLE feature with proxy resolution on; the statements themselves come from
	 * BlockImpl.
	 */
	@Override
	public CatchVariableDeclaration getVariable()
	{
		return (CatchVariableDeclaration)eGet( ModelPackage.Literals.CATCH_SECTION__VARIABLE, true );
	}

	@Override
	public void setVariable( CatchVariableDeclaration value )
	{
		eSet( ModelPackage.Literals.CATCH_SECTION__VARIABLE, value );
	}

}
