/*
 * Exposes a boolean abstract-type flag through getIsAbstractType.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

public interface IIsAbstractTypeSource {
    boolean getIsAbstractType();
}
