/*
 * String literal node whose text pieces and expressions are EMF list features, while the multiline
 * flag and the mask and parts lists are plain Java fields outside the metaclass.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.RichStrPartKind;
import com.e1c.g5rt.xbsl.language.model.RichString;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class RichStringImpl extends LiteralImpl implements RichString
{
	protected RichStringImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.RICH_STRING;
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<String> getLiterals()
	{
		return (EList<String>)eGet( ModelPackage.Literals.RICH_STRING__LITERALS, true );
	}

	@SuppressWarnings( "unchecked" )
	@Override
	public EList<Expression> getExpressions()
	{
		return (EList<Expression>)eGet( ModelPackage.Literals.RICH_STRING__EXPRESSIONS, true );
	}

	/**
	 * A plain field: setMultiline assigns it without any EMF notification.
	 */
	private boolean multiline;

	@Override
	public boolean isMultiline()
	{
		return multiline;
	}

	@Override
	public void setMultiline( boolean value )
	{
		this.multiline = value;
	}

	/**
	 * Both lists are created once, never replaced and returned live: callers fill mask and parts
	 * in place, in whatever order and length they build them.
	 */
	private final List<RichStrPartKind> mask = new ArrayList<>();
	private final List<Object> parts = new ArrayList<>();
	@Override
	public List<RichStrPartKind> getMask()
	{
		return mask;
	}
	@Override
	public List<Object> getParts()
	{
		return parts;
	}
}
