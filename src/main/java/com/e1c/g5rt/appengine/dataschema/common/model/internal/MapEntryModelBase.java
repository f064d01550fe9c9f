/*
 * Base for one named entry of a map model, made up of a string key and the set of data models its
 * value may take. Annotation access goes through the getAnnotationsImpl hook, which returns null
 * here. Subclasses that supply a map make getAnnotations and findAnnotation return real results.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;

import java.util.Collection;
import java.util.Map;

public abstract class MapEntryModelBase implements IMapEntryModel
{

    protected final String key;
    protected final IDataModelSet value;

    public MapEntryModelBase(String key, IDataModelSet value)
    {
        super();
        this.key = key;
        this.value = value;
    }

    /**
     * Null means the entry has no annotations, and both public accessors then return null rather
     * than an empty result.
     */
    protected Map<Object, IAnnotation> getAnnotationsImpl()
    {
        return null;
    }

    @Override
    public String getKey()
    {
        return key;
    }

    @Override
    public IDataModelSet getValue()
    {
        return value;
    }

    @Override
    public String toString()
    {
        return "MapEntryModel{" + "key='" + key + "'}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    @Override
    public Collection<IAnnotation> getAnnotations()
    {
        if(getAnnotationsImpl() == null)
        {
            return null;
        }
        return getAnnotationsImpl().values();
    }

    @Override
    public <T extends IAnnotation> T findAnnotation(AnnotationKind key)
    {
        Map<Object, IAnnotation> annotations = getAnnotationsImpl();
        if(annotations == null)
        {
            return null;
        }
        // The cast is unchecked, so a caller asking for the wrong annotation type gets a
        // ClassCastException where it assigns the result, not here.
        return (T)annotations.get(key);
    }

}
