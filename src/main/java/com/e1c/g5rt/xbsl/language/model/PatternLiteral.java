/*
 * Literal node whose pattern text is held as a settable string.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface PatternLiteral extends Literal
{
	String getContent();

	void setContent(String value);

}
