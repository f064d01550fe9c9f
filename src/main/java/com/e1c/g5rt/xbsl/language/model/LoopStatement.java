/*
 * Base loop statement owning its body as a batch of statements.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface LoopStatement extends Statement
{
	LoopBodyStatements getBodyStatements();

	void setBodyStatements(LoopBodyStatements value);

}
