/*
 * Implements an index access expression with two child expressions, the source being indexed and
 * the index. Each is held in its own EMF feature and resolved through eGet.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.IndexAccess;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class IndexAccessImpl extends ExpressionImpl implements IndexAccess
{
	protected IndexAccessImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.INDEX_ACCESS;
	}

	@Override
	public Expression getSource()
	{
		return (Expression)eGet( ModelPackage.Literals.INDEX_ACCESS__SOURCE, true );
	}

	@Override
	public void setSource( Expression value )
	{
		eSet( ModelPackage.Literals.INDEX_ACCESS__SOURCE, value );
	}

	@Override
	public Expression getIndex()
	{
		// Source and index are independent features; nothing here checks that one is set before
		// the other is read.
		return (Expression)eGet( ModelPackage.Literals.INDEX_ACCESS__INDEX, true );
	}

	@Override
	public void setIndex( Expression value )
	{
		eSet( ModelPackage.Literals.INDEX_ACCESS__INDEX, value );
	}

}
