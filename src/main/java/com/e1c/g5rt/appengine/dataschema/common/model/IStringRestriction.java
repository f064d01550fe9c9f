/*
 * Optional limit on a string, holding only a maximum length that may be null.
 */
package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.annotations.Nullable;

public interface IStringRestriction {
    @Nullable
    Integer getMaxLength();
}
