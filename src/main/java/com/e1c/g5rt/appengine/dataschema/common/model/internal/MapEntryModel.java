/*
 * A map entry that carries its own annotation map, keyed by annotation kind objects, on top of the
 * key and value kept by MapEntryModelBase.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;

import java.util.Map;

public final class MapEntryModel extends MapEntryModelBase
{

    private final Map<Object, IAnnotation> annotations;

    public MapEntryModel(String key, IDataModelSet value, Map<Object, IAnnotation> annotations)
    {
        super(key, value);
        this.annotations = annotations;
    }

    /**
     * The stored map, possibly null, feeds getAnnotations and findAnnotation in the base class.
     */
    @Override
    protected Map<Object, IAnnotation> getAnnotationsImpl()
    {
        return annotations;
    }

}
