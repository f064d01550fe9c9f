/*
 * Declares a source of a TypeKind value, read through getTypeKind.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;

public interface ITypeKindSource {

    TypeKind getTypeKind();

}
