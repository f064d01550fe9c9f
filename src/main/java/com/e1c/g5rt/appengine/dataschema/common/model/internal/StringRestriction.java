/*
 * Holds the optional maximum length of a string value. Null means no limit, and the value is
 * stored without a range check.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.IStringRestriction;

public final class StringRestriction implements IStringRestriction {

    private final Integer maxLength;

    public StringRestriction(Integer maxLength)
    {
        super();
        this.maxLength = maxLength;
    }

    @Override
    public Integer getMaxLength()
    {
        return maxLength;
    }

}
