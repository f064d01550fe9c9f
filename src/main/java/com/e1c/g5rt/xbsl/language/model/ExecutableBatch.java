/*
 * AST node holding an ordered statement list; it is not a Block subtype.
 */
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;

public interface ExecutableBatch extends AstNode
{
	EList<Statement> getStatements();

}
