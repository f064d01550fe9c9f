/*
 * Statement block of a catch, plus the variable the catch declares.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface CatchSection extends Block
{
	CatchVariableDeclaration getVariable();

	void setVariable(CatchVariableDeclaration value);

}
