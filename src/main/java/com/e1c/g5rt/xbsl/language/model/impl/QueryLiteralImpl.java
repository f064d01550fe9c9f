/*
 * Model node for a query literal that keeps nothing in fields of its own: every accessor goes
 * through EMF's reflective eGet or eSet on a feature of the QUERY_LITERAL metaclass. The text
 * pieces and the embedded expressions are two lists, while the prefix and the content are single
 * strings.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.QueryLiteral;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class QueryLiteralImpl extends LiteralImpl implements QueryLiteral
{
	protected QueryLiteralImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.QUERY_LITERAL;
	}

	/**
	 * Passing true resolves proxies; the list returned is the live model list, which callers
	 * change in place, hence no setter.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public EList<String> getLiterals()
	{
		return (EList<String>)eGet( ModelPackage.Literals.QUERY_LITERAL__LITERALS, true );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Expression> getExpressions()
	{
		return (EList<Expression>)eGet( ModelPackage.Literals.QUERY_LITERAL__EXPRESSIONS, true );
	}

	@Override
	public String getPrefix()
	{
		return (String)eGet( ModelPackage.Literals.QUERY_LITERAL__PREFIX, true );
	}

	@Override
	public void setPrefix( String value )
	{
		eSet( ModelPackage.Literals.QUERY_LITERAL__PREFIX, value );
	}

	@Override
	public String getContent()
	{
		return (String)eGet( ModelPackage.Literals.QUERY_LITERAL__CONTENT, true );
	}

	@Override
	public void setContent( String value )
	{
		eSet( ModelPackage.Literals.QUERY_LITERAL__CONTENT, value );
	}

}
