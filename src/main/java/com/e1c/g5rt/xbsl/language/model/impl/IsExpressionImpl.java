/*
 * Implements an expression that relates a source expression to a compound type name and carries a
 * negation flag. All three are EMF features accessed reflectively.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.IsExpression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class IsExpressionImpl extends ExpressionImpl implements IsExpression
{
	protected IsExpressionImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.IS_EXPRESSION;
	}

	@Override
	public Expression getSource()
	{
		return (Expression)eGet( ModelPackage.Literals.IS_EXPRESSION__SOURCE, true );
	}

	@Override
	public void setSource( Expression value )
	{
		eSet( ModelPackage.Literals.IS_EXPRESSION__SOURCE, value );
	}

	@Override
	public boolean isNegation()
	{
		// Negation is a boolean attribute rather than a separate node class. A negated form and a
		// plain form share this one implementation and differ only in this flag.
		return (Boolean)eGet( ModelPackage.Literals.IS_EXPRESSION__NEGATION, true );
	}

	@Override
	public void setNegation( boolean value )
	{
		eSet( ModelPackage.Literals.IS_EXPRESSION__NEGATION, value );
	}

	@Override
	public CompoundTypeName getTypes()
	{
		return (CompoundTypeName)eGet( ModelPackage.Literals.IS_EXPRESSION__TYPES, true );
	}

	@Override
	public void setTypes( CompoundTypeName value )
	{
		eSet( ModelPackage.Literals.IS_EXPRESSION__TYPES, value );
	}

}
