/*
 * Extends the external type map with the G5 type it stands for, so the annotations are those of
 * TypeMapModel followed by G5_TYPE.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.G5TypeAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;
import com.e1c.g5rt.types.IG5Type;

import java.util.Map;

/**
 * Map of an external type that also names its G5 type.
 */
public final class G5TypeMapModel extends TypeMapModel
{
    private final IG5Type g5Type;

    public G5TypeMapModel(String name, Map<String, IMapEntryModel> entries, TypeKind typeKind, IG5Type g5Type)
    {
        super(name, entries, typeKind);
        this.g5Type = g5Type;
    }

    @Override
    protected Map<Object, IAnnotation> getAnnotationsImpl()
    {
        // TypeMapModel builds a new map on each call, so appending here yields model kind,
        // external flag, type kind and then G5 type, in that order.
        Map<Object, IAnnotation> annotations = super.getAnnotationsImpl();
        annotations.put(AnnotationKind.G5_TYPE, new G5TypeAnnotation(g5Type));
        return annotations;
    }
}
