/*
 * Literal building an array, map or set, chosen by its kind, from generic arguments and element
 * expressions.
 */
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;

public interface CollectionInitializer extends Literal
{
	EList<GenParam> getGenArgs();

	InitializerKind getKind();

	void setKind(InitializerKind value);

	EList<Expression> getParams();

}
