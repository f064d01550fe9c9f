/*
 * An ordered list of type names forming one compound type, plus its derived type info.
 */
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;

public interface CompoundTypeName extends AstNode
{
	EList<ITypeName> getTypeNames();

	TypeInfo getTypeInfo();
	int size();
}
