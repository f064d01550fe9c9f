/*
 * Implements the variable declaration used by for loops. It adds nothing to
 * VariableDeclarationImpl beyond its own EClass, which lets ForStatement accept only this subtype.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ForVariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class ForVariableDeclarationImpl extends VariableDeclarationImpl implements ForVariableDeclaration
{
	protected ForVariableDeclarationImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.FOR_VARIABLE_DECLARATION;
	}

}
