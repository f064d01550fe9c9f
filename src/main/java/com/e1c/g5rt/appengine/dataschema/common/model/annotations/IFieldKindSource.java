/*
 * Exposes a FieldKind; FieldKindAnnotation implements it.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;

public interface IFieldKindSource {
    FieldKind getFieldKind();
}
