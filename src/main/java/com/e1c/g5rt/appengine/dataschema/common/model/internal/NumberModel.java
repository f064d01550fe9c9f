/*
 * Unrestricted number scalar. The protected constructor leaves creation to this package and to
 * subclasses such as RestictedNumberModel, while most callers use the shared ScalarModel.NUMBER.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.INumberModel;
import com.e1c.g5rt.appengine.dataschema.common.model.INumberRestriction;

public class NumberModel extends ScalarModel implements INumberModel
{

    protected NumberModel()
    {
        super(DataKind.NUMBER);
    }

    /**
     * Null means no bounds or digit limits apply.
     */
    @Override
    public INumberRestriction getRestriction()
    {
        return null;
    }

}
