/*
 * Statement declaring a variable, with its kind (var, val or use) and initializer.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface DeclareVariableStatement extends Statement, VariableDeclaration
{
	DeclarationKind getKind();

	void setKind(DeclarationKind value);

	Expression getInitializer();

	void setInitializer(Expression value);

}
