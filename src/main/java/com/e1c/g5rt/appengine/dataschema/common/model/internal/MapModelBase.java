/*
 * Base for map data models, each a named, keyed collection of entries that is itself a single
 * DataModel of kind MAP. The owning schema is not known at construction. DataSchemaModel sets it
 * through setSchema when the map is placed in it, and toString includes the namespace only after
 * that. Annotation queries go through the getAnnotationsImpl hook, which subclasses override.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;

import java.util.Collection;
import java.util.Map;

public abstract class MapModelBase extends DataModel implements IMapModel
{

    protected final String name;

    protected final Map<String, IMapEntryModel> entries;

    /**
     * Null until setSchema runs; unlike the other fields it can change after construction.
     */
    private IDataSchemaModel schema;

    public MapModelBase(String name, Map<String, IMapEntryModel> entries)
    {
        super();
        this.name = name;
        this.entries = entries;
    }

    @Override
    public DataKind getDataKind()
    {
        return DataKind.MAP;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Nullable
    protected Map<Object, IAnnotation> getAnnotationsImpl()
    {
        return null;
    }

    @Override
    public IDataSchemaModel getSchema()
    {
        return schema;
    }

    /**
     * Exact-key lookup, so an unknown key gives null.
     */
    @Override
    public IMapEntryModel findEntryByKey(String key)
    {
        return entries.get(key);
    }

    @Override
    public Collection<IMapEntryModel> getEntries()
    {
        return entries.values();
    }

    @Override
    public Collection<IAnnotation> getAnnotations()
    {
        Map<Object, IAnnotation> annotations = getAnnotationsImpl();
        if(annotations == null)
        {
            return null;
        }
        return annotations.values();
    }

    /**
     * Public so that the schema constructor can set the back-link. A later call replaces the
     * earlier schema.
     */
    public void setSchema(IDataSchemaModel schema)
    {
        this.schema = schema;
    }

    @Override
    public <T extends IAnnotation> T findAnnotation(AnnotationKind key)
    {
        Map<Object, IAnnotation> annotations = getAnnotationsImpl();
        if(annotations == null)
        {
            return null;
        }
        // The cast is unchecked, so a mismatched annotation type fails where the caller assigns
        // the result.
        return (T)annotations.get(key);
    }

    @Override
    public String toString()
    {
        if(getSchema() == null)
        {
            return "MapModel{name='" + name + "'}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        else
        {
            // With a schema set, the output looks like MapModel{name='Order' namespace='sales'}.
            return "MapModel{" + "name='" + name + "' namespace='" + getNamespace() + "'}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        }
    }

}
