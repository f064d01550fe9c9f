/*
 * Literal node with settable prefix and content strings, like QueryLiteral but without text pieces
 * or expressions.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface ResolvableLiteral extends Literal, IResolvableLiteral
{
	String getPrefix();

	void setPrefix(String value);

	String getContent();

	void setContent(String value);

}
