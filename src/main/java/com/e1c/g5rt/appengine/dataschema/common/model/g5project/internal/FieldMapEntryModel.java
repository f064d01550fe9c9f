/*
 * Holds a field entry of a map with its field kind and ignore flag as plain fields, and turns them
 * into an annotation map on each getAnnotationsImpl call.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.FieldKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IgnoreAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.MapEntryModelBase;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map entry of a field: keeps the field kind and the ignore flag instead of an annotation map. The
 * ignore annotation is given back only when the flag is set.
 */
public final class FieldMapEntryModel extends MapEntryModelBase
{
    private final FieldKind fieldKind;
    /**
     * Set once by the constructor; decides whether the IGNORE annotation is present.
     */
    private final boolean ignore;

    public FieldMapEntryModel(String key, IDataModelSet value, FieldKind fieldKind, boolean ignore)
    {
        super(key, value);
        this.fieldKind = fieldKind;
        this.ignore = ignore;
    }

    @Override
    protected Map<Object, IAnnotation> getAnnotationsImpl()
    {
        // FIELD_KIND is always present and comes first; a fresh ordered map per call keeps the
        // results of separate calls apart.
        Map<Object, IAnnotation> annotations = new LinkedHashMap<>();
        annotations.put(AnnotationKind.FIELD_KIND, FieldKindAnnotation.getFieldByKind(fieldKind));
        // A false flag leaves the key out instead of storing false, so an ordinary field has a
        // single annotation.
        if (ignore)
        {
            annotations.put(AnnotationKind.IGNORE, IgnoreAnnotation.create(true));
        }
        return annotations;
    }
}
