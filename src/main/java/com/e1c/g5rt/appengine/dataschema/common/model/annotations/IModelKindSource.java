/*
 * Declares a source of a ModelKind value, read through getModelKind.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;

public interface IModelKindSource {

    ModelKind getModelKind();

}
