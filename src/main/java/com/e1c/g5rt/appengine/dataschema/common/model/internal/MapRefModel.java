/*
 * Names a map by its name and namespace, so that the map can be pointed to before it exists; the
 * two strings are set once and only read after.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapRefModel;

/**
 * Reference to a map by its name and the namespace of its schema. The build context creates one
 * instance per name and namespace, so references compare by identity. It is no set of its own, so that
 * the set that holds it registers it and has it replaced by the map it names.
 */
public final class MapRefModel implements IMapRefModel
{
    /**
     * Together with namespace, this identifies the map the reference points to; the constructor
     * checks neither for null.
     */
    private final String name;
    private final String namespace;

    public MapRefModel(String name, String namespace)
    {
        this.name = name;
        this.namespace = namespace;
    }

    @Override
    public DataKind getDataKind()
    {
        // A reference stands for the map it names.
        return DataKind.MAP;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public String getNamespace()
    {
        return namespace;
    }

    @Override
    public String toString()
    {
        // Gives both parts of the reference, name first, for logs and debugging.
        return "MapRefModel{" + "name='" + name + "' namespace='" + namespace + "'}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }
}
