/*
 * Rich string node: text pieces, embedded expressions, a multiline flag, a mask of RichStrPartKind
 * values and a parts list.
 */
package com.e1c.g5rt.xbsl.language.model;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public interface RichString extends Literal
{
	EList<String> getLiterals();

	EList<Expression> getExpressions();

	boolean isMultiline();

	void setMultiline( boolean value );

	List<RichStrPartKind> getMask();
	List<Object> getParts();
}
