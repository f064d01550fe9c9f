/*
 * Abstract base of statement nodes; it only names the STATEMENT metaclass, and each concrete
 * statement overrides eStaticClass with its own.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Statement;

import org.eclipse.emf.ecore.EClass;

public abstract class StatementImpl extends ModelNodeImpl implements Statement
{
	protected StatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.STATEMENT;
	}

}
