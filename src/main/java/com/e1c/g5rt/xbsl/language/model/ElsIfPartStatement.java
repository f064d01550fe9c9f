/*
 * One elsif branch of an if statement, wrapping its conditional block.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface ElsIfPartStatement extends Statement
{
	Conditional getConditional();

	void setConditional(Conditional value);

}
