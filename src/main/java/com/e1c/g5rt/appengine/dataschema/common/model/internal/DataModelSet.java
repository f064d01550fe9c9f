/*
 * Holds the alternative data models a value may take and answers the same single-model queries as
 * DataModel. It also acts as an IMapRefResolver: resolveRef swaps a map reference in the list for
 * the resolved map. The list passed to the constructor is stored, not copied, so resolveRef writes
 * through to the caller's list, and that list must support set.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapRefModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapRefResolver;
import com.google.common.base.Preconditions;

import java.util.List;

public final class DataModelSet implements IDataModelSet, IMapRefResolver
{

    private final List<IDataModel> dataModels;

    public DataModelSet(List<IDataModel> dataModels)
    {
        super();
        this.dataModels = dataModels;
    }

    @Override
    public IDataModel getOneDataModel()
    {
        Preconditions.checkState(containOnlyOneDataModel());
        return getFirstDataModel();
    }

    /**
     * For [UNDEFINED, map], index 0 is undefined, so index 1, the map, is returned; for [map,
     * UNDEFINED], index 0 is returned.
     */
    @Override
    public IDataModel getOneDataModelAfterExcludeUndefined()
    {
        Preconditions.checkState(containOnlyOneDataModelAfterExcludeUndefined());
        return dataModels.get(0)
                         .getDataKind() != DataKind.UNDEFINED ? dataModels.get(0)
                                                              : dataModels.get(1);
    }

    @Override
    public IDataModel getFirstDataModel()
    {
        // An empty list makes this throw IndexOutOfBoundsException.
        return dataModels.get(0);
    }

    @Override
    public boolean containOnlyOneDataModel()
    {
        return dataModels.size() == 1;
    }

    @Override
    public boolean containOnlyOneDataModelAfterExcludeUndefined()
    {
        if(dataModels.size() != 2)
        {
            return false;
        }

        // Two UNDEFINED entries also pass this check, and the getter above then returns the one at
        // index 1.
        return dataModels.get(0).getDataKind() == DataKind.UNDEFINED
            || dataModels.get(1).getDataKind() == DataKind.UNDEFINED;
    }

    @Override
    public List<IDataModel> getDataModels()
    {
        return dataModels;
    }

    @Override
    public void resolveRef(IMapRefModel mapRef, IMapModel map)
    {
        // indexOf compares with equals, so the first matching position is replaced. A ref that is
        // not in the list raises IllegalStateException instead.
        int mapRefindex = dataModels.indexOf(mapRef);
        if(mapRefindex == -1)
        {
            throw new IllegalStateException();
        }
        dataModels.set(mapRefindex, map);
    }

}
