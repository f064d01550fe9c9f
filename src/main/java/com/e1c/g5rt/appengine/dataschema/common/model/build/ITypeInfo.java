/*
 * The element identity fields of IElementInfo, plus a type kind and a type name.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;

public interface ITypeInfo {
	ElementKind getElementKind();
	String getElementNamespace();
	String getElementName();
	TypeKind getTypeKind();
	String getTypeName();
}
