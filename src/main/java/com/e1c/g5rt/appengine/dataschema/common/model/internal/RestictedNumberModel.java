/*
 * A number scalar that reports the restriction given at construction instead of NumberModel's
 * null. Each restriction gets its own instance rather than the shared NUMBER.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.INumberRestriction;

public final class RestictedNumberModel extends NumberModel
{
    private final INumberRestriction restriction;

    public RestictedNumberModel(INumberRestriction restriction)
    {
        super();
        this.restriction = restriction;
    }

    @Override
    public INumberRestriction getRestriction()
    {
        return this.restriction;
    }
}
