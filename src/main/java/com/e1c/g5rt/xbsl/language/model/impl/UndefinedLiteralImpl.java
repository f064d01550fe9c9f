/*
 * Literal node with no features of its own; only its metaclass, UNDEFINED_LITERAL, sets it apart
 * from other LiteralImpl nodes.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.UndefinedLiteral;

import org.eclipse.emf.ecore.EClass;

public class UndefinedLiteralImpl extends LiteralImpl implements UndefinedLiteral
{
	protected UndefinedLiteralImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.UNDEFINED_LITERAL;
	}

}
