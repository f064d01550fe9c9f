/*
 * An annotation node in the tree, which is both an expression and a reference: a name qualified by
 * a namespace list, a parameter container and a G5Annotation instance that can be set, plus a view
 * of itself as an IPName.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.vals.G5Annotation;

import org.eclipse.emf.common.util.EList;

public interface Annotation extends Expression, Reference
{
	EList<String> getNamespace();

	String getName();

	void setName(String value);

	ParamsContainer getParams();

	void setParams(ParamsContainer value);

	G5Annotation getInstance();

	void setInstance( G5Annotation value );

	IPName asName();
}
