/*
 * Implements a for-each loop node. The loop variable and body come from the for and loop base
 * classes. This class adds only the collection expression, stored as an EMF feature and resolved
 * through eGet.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ForEachStatement;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class ForEachStatementImpl extends ForStatementImpl implements ForEachStatement
{
	protected ForEachStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.FOR_EACH_STATEMENT;
	}

	@Override
	public Expression getCollection()
	{
		return (Expression)eGet( ModelPackage.Literals.FOR_EACH_STATEMENT__COLLECTION, true );
	}

	@Override
	public void setCollection( Expression value )
	{
		eSet( ModelPackage.Literals.FOR_EACH_STATEMENT__COLLECTION, value );
	}

}
