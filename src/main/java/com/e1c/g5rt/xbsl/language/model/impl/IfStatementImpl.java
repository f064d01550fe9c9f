/*
 * Implements an if statement as three EMF features: one if part, an ordered list of else-if parts
 * and one else part. The if and else parts are single children with setters. The else-if list has
 * no setter and is edited in place, and its order is the order the branches are kept in.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ElsIfPartStatement;
import com.e1c.g5rt.xbsl.language.model.ElsePartStatement;
import com.e1c.g5rt.xbsl.language.model.IfPartStatement;
import com.e1c.g5rt.xbsl.language.model.IfStatement;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class IfStatementImpl extends StatementImpl implements IfStatement
{
	protected IfStatementImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.IF_STATEMENT;
	}

	@Override
	public IfPartStatement getIfPart()
	{
		return (IfPartStatement)eGet( ModelPackage.Literals.IF_STATEMENT__IF_PART, true );
	}

	@Override
	public void setIfPart( IfPartStatement value )
	{
		eSet( ModelPackage.Literals.IF_STATEMENT__IF_PART, value );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<ElsIfPartStatement> getElsIfParts()
	{
		// Returns the live list. Branches are appended, removed or reordered through it, since
		// there is no setter.
		return (EList<ElsIfPartStatement>)eGet( ModelPackage.Literals.IF_STATEMENT__ELS_IF_PARTS, true );
	}

	@Override
	public ElsePartStatement getElsePart()
	{
		return (ElsePartStatement)eGet( ModelPackage.Literals.IF_STATEMENT__ELSE_PART, true );
	}

	@Override
	public void setElsePart( ElsePartStatement value )
	{
		eSet( ModelPackage.Literals.IF_STATEMENT__ELSE_PART, value );
	}

}
