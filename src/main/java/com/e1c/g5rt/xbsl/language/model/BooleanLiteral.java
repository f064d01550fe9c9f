/*
 * A literal node whose single flag records whether it is true.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface BooleanLiteral extends Literal
{
	boolean isIsTrue();

	void setIsTrue(boolean value);

}
