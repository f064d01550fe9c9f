/*
 * The concrete map model: a named set of entries from MapModelBase, plus an annotation map
 * returned through the getAnnotationsImpl hook.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;

import java.util.Map;

public final class MapModel extends MapModelBase
{

    private final Map<Object, IAnnotation> annotations;

    public MapModel(String name, Map<String, IMapEntryModel> fields,
            Map<Object, IAnnotation> annotations)
    {
        super(name, fields);
        this.annotations = annotations;
    }

    /**
     * If this map is null, getAnnotations and findAnnotation in the base class return null.
     */
    @Override
    protected Map<Object, IAnnotation> getAnnotationsImpl()
    {
        return annotations;
    }

}
