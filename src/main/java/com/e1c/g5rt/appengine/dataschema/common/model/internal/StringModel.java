/*
 * Unrestricted string scalar. Its public constructor allows instances beyond the shared
 * ScalarModel.STRING, and RestrictedStringModel extends it.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IStringModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IStringRestriction;

public class StringModel extends ScalarModel implements IStringModel
{
    public StringModel()
    {
        super(DataKind.STRING);
    }

    /**
     * Null signals that no length limit applies.
     */
    @Override
    public IStringRestriction getRestriction()
    {
        return null;
    }
}
