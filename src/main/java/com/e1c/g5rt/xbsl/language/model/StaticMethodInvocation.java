/*
 * Method invocation on a StaticVariableAccess target, holding a local Method declaration, an IName
 * and an object-context flag.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.utils.IName;

public interface StaticMethodInvocation extends Expression, MethodInvocation<StaticVariableAccess>
{
	Method getLocalDeclaration();

	void setLocalDeclaration( Method value );

	IName getName();
	boolean isObjectContext();

	void setObjectContext( boolean value );

}
