/*
 * Exposes an ElementKind; ElementKindAnnotation implements it.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;

public interface IElementKindSource {
    ElementKind getElementKind();
}
