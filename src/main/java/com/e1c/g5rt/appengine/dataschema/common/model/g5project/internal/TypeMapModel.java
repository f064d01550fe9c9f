/*
 * Holds a map of an external type with only its type kind as state, and builds the annotation map
 * on request. G5TypeMapModel subclasses it to add the G5 type.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IsExternalTypeAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ModelKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.TypeKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.MapModelBase;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map of an external type: keeps the type kind instead of an annotation map and gives back the
 * model kind TYPE, the external-type flag and the type kind as its annotations.
 */
public class TypeMapModel extends MapModelBase
{
    /**
     * Protected and final: read by subclasses and set only by the constructor.
     */
    protected final TypeKind typeKind;

    public TypeMapModel(String name, Map<String, IMapEntryModel> entries, TypeKind typeKind)
    {
        super(name, entries);
        this.typeKind = typeKind;
    }

    @Override
    protected Map<Object, IAnnotation> getAnnotationsImpl()
    {
        // A new ordered map per call, so a subclass can append to what it receives without
        // changing other results.
        Map<Object, IAnnotation> annotations = new LinkedHashMap<>();
        annotations.put(AnnotationKind.MODEL_KIND, ModelKindAnnotation.getModelByKind(ModelKind.TYPE));
        // Every map of this class is external: the flag is stored as true without any condition,
        // whereas ElementG5TypeMapModel adds it only when its flag is set.
        annotations.put(AnnotationKind.IS_EXTERNAL_TYPE, IsExternalTypeAnnotation.create(true));
        annotations.put(AnnotationKind.TYPE_KIND, TypeKindAnnotation.getTypeByKind(typeKind));
        return annotations;
    }
}
