/*
 * Provides the abstract base for literal expression nodes. It adds no state to ExpressionImpl and
 * only reports the LITERAL EClass.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Literal;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class LiteralImpl extends ExpressionImpl implements Literal
{
	protected LiteralImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.LITERAL;
	}

}
