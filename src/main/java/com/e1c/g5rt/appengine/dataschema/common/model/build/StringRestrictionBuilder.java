/*
 * Holds an optional maximum string length and turns it into a StringRestriction; copy() gives a
 * new builder with the same value.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.IStringRestriction;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.StringRestriction;

public final class StringRestrictionBuilder implements IStringRestrictionBuilder {
    /**
     * Null when no maximum has been set; build() passes it on as it is.
     */
    private Integer maxLength;

    public StringRestrictionBuilder() {
    }

    private StringRestrictionBuilder(Integer maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void setMaxLength(Integer value) {
        this.maxLength = value;
    }

    @Override
    public IStringRestriction build() {
        return new StringRestriction(maxLength);
    }

    @Override
    public IStringRestrictionBuilder copy() {
        return new StringRestrictionBuilder(this.maxLength);
    }
}
