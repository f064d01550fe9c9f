/*
 * Implements a counted for loop node. On top of the loop variable and body from its base classes,
 * it stores an initializer, a bound, a step and a downTo direction flag. All are EMF features read
 * and written reflectively.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ForToStatement;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

public class ForToStatementImpl extends ForStatementImpl implements ForToStatement
{
	protected ForToStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.FOR_TO_STATEMENT;
	}

	@Override
	public Expression getInitializer()
	{
		return (Expression)eGet( ModelPackage.Literals.FOR_TO_STATEMENT__INITIALIZER, true );
	}

	@Override
	public void setInitializer( Expression value )
	{
		eSet( ModelPackage.Literals.FOR_TO_STATEMENT__INITIALIZER, value );
	}

	@Override
	public boolean isDownTo()
	{
		// The flag is stored only; nothing in this class relates it to the initializer, bound or
		// step values.
		return (Boolean)eGet( ModelPackage.Literals.FOR_TO_STATEMENT__DOWN_TO, true );
	}

	@Override
	public void setDownTo( boolean value )
	{
		eSet( ModelPackage.Literals.FOR_TO_STATEMENT__DOWN_TO, value );
	}

	@Override
	public Expression getBound()
	{
		return (Expression)eGet( ModelPackage.Literals.FOR_TO_STATEMENT__BOUND, true );
	}

	@Override
	public void setBound( Expression value )
	{
		eSet( ModelPackage.Literals.FOR_TO_STATEMENT__BOUND, value );
	}

	@Override
	public Expression getStep()
	{
		// Step is a separate expression feature, and this class does not check whether it is set.
		return (Expression)eGet( ModelPackage.Literals.FOR_TO_STATEMENT__STEP, true );
	}

	@Override
	public void setStep( Expression value )
	{
		eSet( ModelPackage.Literals.FOR_TO_STATEMENT__STEP, value );
	}

}
