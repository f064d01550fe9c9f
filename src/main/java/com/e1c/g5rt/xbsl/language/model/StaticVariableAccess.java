/*
 * Variable access that can link to a local VariableDeclaration and carries an object-context flag.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface StaticVariableAccess extends Expression, VariableAccess, IFullNamedElement
{
	VariableDeclaration getLocalDeclaration();

	void setLocalDeclaration( VariableDeclaration value );

	boolean isObjectContext();

	void setObjectContext( boolean value );

}
