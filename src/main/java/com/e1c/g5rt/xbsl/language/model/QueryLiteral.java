/*
 * Query literal node: text pieces and embedded expressions as two lists, with settable prefix and
 * content strings.
 */
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;

public interface QueryLiteral extends Literal, IResolvableLiteral
{
	EList<String> getLiterals();

	EList<Expression> getExpressions();

	String getPrefix();

	void setPrefix(String value);

	String getContent();

	void setContent(String value);

}
