/*
 * Loop with a declared loop variable; base of for-each and for-to loops.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface ForStatement extends LoopStatement
{
	ForVariableDeclaration getVariableDeclaration();

	void setVariableDeclaration(ForVariableDeclaration value);

}
