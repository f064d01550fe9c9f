/*
 * Numeric scalar model; getRestriction may return null.
 */
package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.annotations.Nullable;

public interface INumberModel extends IScalarModel {
    @Nullable
    INumberRestriction getRestriction();
}
