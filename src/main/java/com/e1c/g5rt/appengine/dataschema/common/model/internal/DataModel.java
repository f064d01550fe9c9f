/*
 * Base for single data models that lets each one also act as a set holding just itself, so callers
 * can treat one model and a set of alternatives through the same IDataModelSet calls.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.IDataModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.google.common.base.Preconditions;

import java.util.List;

public abstract class DataModel implements IDataModel, IDataModelSet
{

    @Override
    public IDataModel getOneDataModel()
    {
        Preconditions.checkState(containOnlyOneDataModel());
        return this;
    }

    /**
     * A lone model has no undefined partner to drop, so
     * containOnlyOneDataModelAfterExcludeUndefined reports false and this lookup throws.
     */
    @Override
    public IDataModel getOneDataModelAfterExcludeUndefined()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public IDataModel getFirstDataModel()
    {
        return this;
    }

    @Override
    public boolean containOnlyOneDataModel()
    {
        return true;
    }

    @Override
    public boolean containOnlyOneDataModelAfterExcludeUndefined()
    {
        return false;
    }

    /**
     * Builds a new immutable one-element list on each call.
     */
    @Override
    public List<IDataModel> getDataModels()
    {
        return List.of(this);
    }

}
