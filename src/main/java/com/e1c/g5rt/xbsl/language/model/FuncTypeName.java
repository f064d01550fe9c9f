/*
 * Function type name: a list of parameter compound types and one return compound type.
 */
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;

public interface FuncTypeName extends ITypeName
{
	EList<CompoundTypeName> getParams();

	CompoundTypeName getRet();

	void setRet(CompoundTypeName value);

}
