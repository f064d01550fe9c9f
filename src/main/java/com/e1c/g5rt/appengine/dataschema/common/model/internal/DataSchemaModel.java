/*
 * Groups the maps of one namespace under their names and answers lookups by short name, or by
 * namespace plus name. Construction back-links each MapModelBase to this schema, so those maps
 * report a schema only once they have been passed in here.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public final class DataSchemaModel implements IDataSchemaModel
{

    private final String namespace;
    private final Map<String, IMapModel> maps;

    public DataSchemaModel(String namespace, Map<String, IMapModel> entities)
    {
        super();
        this.namespace = namespace;
        this.maps = entities;

        // Maps of other IMapModel implementations are skipped and get no back-link from here.
        for(IMapModel map : maps.values())
        {
            if(map instanceof MapModelBase)
            {
                ((MapModelBase)map).setSchema(this);
            }
        }

    }

    @Override
    public String getNamespace()
    {
        return namespace;
    }

    @Override
    public Collection<IMapModel> getMaps()
    {
        return maps.values();
    }

    @Override
    public IMapModel findMapByName(String name)
    {
        return maps.get(name);
    }

    @Override
    public String toString()
    {
        return "DataSchemaModel{namespace='" + namespace + "'}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    @Override
    public IMapModel findMapByFullName(String namespace, String name)
    {
        // A namespace not equal to this schema's own, compared with Objects.equals so nulls are
        // allowed, yields null without touching the maps.
        if(!Objects.equals(namespace, getNamespace()))
        {
            return null;
        }
        return findMapByName(name);
    }

}
