/*
 * Statement node for a try: one try section, a list of catch sections and an optional finally
 * section, all EMF features read and written reflectively.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.CatchSection;
import com.e1c.g5rt.xbsl.language.model.FinallySection;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.TrySection;
import com.e1c.g5rt.xbsl.language.model.TryStatement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class TryStatementImpl extends StatementImpl implements TryStatement
{
	protected TryStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.TRY_STATEMENT;
	}

	/**
	 * Replacing the try section through eSet notifies any attached EMF adapters.
	 */
	@Override
	public TrySection getTrySection()
	{
		return (TrySection)eGet( ModelPackage.Literals.TRY_STATEMENT__TRY_SECTION, true );
	}

	@Override
	public void setTrySection( TrySection value )
	{
		eSet( ModelPackage.Literals.TRY_STATEMENT__TRY_SECTION, value );
	}

	/**
	 * The live catch list, changed in place since there is no setter.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public EList<CatchSection> getCatchSections()
	{
		return (EList<CatchSection>)eGet( ModelPackage.Literals.TRY_STATEMENT__CATCH_SECTIONS, true );
	}

	/**
	 * Null while no finally section is set; passing true resolves a proxy first.
	 */
	@Override
	public FinallySection getFinallySection()
	{
		return (FinallySection)eGet( ModelPackage.Literals.TRY_STATEMENT__FINALLY_SECTION, true );
	}

	@Override
	public void setFinallySection( FinallySection value )
	{
		eSet( ModelPackage.Literals.TRY_STATEMENT__FINALLY_SECTION, value );
	}

}
