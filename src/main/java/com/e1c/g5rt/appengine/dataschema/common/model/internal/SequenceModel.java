/*
 * A sequence data model whose elements may take any of the models in its item set. As a DataModel,
 * it is itself a single model of kind SEQUENCE.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.e1c.g5rt.appengine.dataschema.common.model.ISequenceModel;

public final class SequenceModel extends DataModel implements ISequenceModel
{

    /**
     * A set rather than one model, so the elements of one sequence may mix alternatives such as a
     * map or undefined.
     */
    private final IDataModelSet item;

    public SequenceModel(IDataModelSet item)
    {
        super();
        this.item = item;
    }

    @Override
    public IDataModelSet getItem()
    {
        return item;
    }

    @Override
    public DataKind getDataKind()
    {
        return DataKind.SEQUENCE;
    }

}
