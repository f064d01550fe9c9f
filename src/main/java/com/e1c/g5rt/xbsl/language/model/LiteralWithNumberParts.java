/*
 * Literal keeping its value as a String, narrowing Expression's Object value.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface LiteralWithNumberParts extends Literal
{
	String getValue();

	void setValue(String value);

}
