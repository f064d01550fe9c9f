/*
 * A string scalar that reports the restriction given at construction instead of StringModel's
 * null. Each restriction gets its own instance rather than the shared STRING.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.IStringRestriction;

public final class RestrictedStringModel extends StringModel
{
    private final IStringRestriction restriction;

    public RestrictedStringModel(IStringRestriction restriction)
    {
        super();
        this.restriction = restriction;
    }

    @Override
    public IStringRestriction getRestriction()
    {
        return this.restriction;
    }
}
