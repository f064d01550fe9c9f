/*
 * Implements a lambda expression node holding a parameter list and a statement list, both live EMF
 * lists without setters.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Lambda;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.language.model.Statement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class LambdaImpl extends ExpressionImpl implements Lambda
{
	protected LambdaImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.LAMBDA;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Statement> getStatements()
	{
		// Statements use the BLOCK__STATEMENTS feature shared with methods and else branches,
		// while parameters have their own LAMBDA feature.
		return (EList<Statement>)eGet( ModelPackage.Literals.BLOCK__STATEMENTS, true );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Parameter> getParameters()
	{
		return (EList<Parameter>)eGet( ModelPackage.Literals.LAMBDA__PARAMETERS, true );
	}

}
