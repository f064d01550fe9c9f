/*
 * Variable declaration used by catch sections; it adds nothing to VariableDeclarationImpl except
 * reporting its own EClass.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.CatchVariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class CatchVariableDeclarationImpl extends VariableDeclarationImpl implements CatchVariableDeclaration
{
	protected CatchVariableDeclarationImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.CATCH_VARIABLE_DECLARATION;
	}

}
