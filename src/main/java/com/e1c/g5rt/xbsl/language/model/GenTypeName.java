/*
 * Type name extended with an ordered list of generic parameters.
 */
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;

public interface GenTypeName extends TypeName
{
	EList<GenParam> getParams();

}
