/*
 * Method parameter holding an initializer expression and a separately set init value;
 * hasDefaultValue reports a default.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface Parameter extends VariableDeclaration, IAnnotated
{
	Expression getInitializer();

	void setInitializer(Expression value);

	Object getInitValue();

	void setInitValue( Object value );

	boolean hasDefaultValue();
}
