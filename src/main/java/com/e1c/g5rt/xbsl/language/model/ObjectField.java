/*
 * Object field declaration with required and readonly flags, an initializer expression plus a
 * separately set init value, and an error flag.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface ObjectField extends VariableDeclaration, IAnnotated
{
	boolean isRequired();

	void setRequired(boolean value);

	boolean isReadonly();

	void setReadonly(boolean value);

	Expression getInitializer();

	void setInitializer(Expression value);

	Object getInitValue();

	void setInitValue( Object value );

	boolean isError();

	void setError( boolean value );

}
