/*
 * First branch of an if statement, wrapping its conditional block.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface IfPartStatement extends Statement
{
	Conditional getConditional();

	void setConditional(Conditional value);

}
