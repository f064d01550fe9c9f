/*
 * Holds the type map of a project element with its header as plain fields, and builds the
 * annotation map only on request. getAnnotationsImpl puts model kind TYPE, element kind, element
 * name, type kind and G5 type into a new ordered map on each call, then the external-type flag
 * when it is set. ElementPartG5TypeMapModel calls it and appends the part name to the same map.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ElementKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ElementNameAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.G5TypeAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IsExternalTypeAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ModelKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.TypeKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.MapModelBase;
import com.e1c.g5rt.types.IG5Type;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map of the type of a project element: keeps the element kind and name, the type kind and the G5
 * type instead of an annotation map. The external-type flag is given back only when it is set.
 */
public class ElementG5TypeMapModel extends MapModelBase
{
    /**
     * Protected so that subclasses can read the header; the constructor sets all of these once
     * and, being final, they never change after.
     */
    protected final ElementKind elementKind;
    protected final String elementName;
    protected final TypeKind typeKind;
    protected final IG5Type g5Type;
    /**
     * Private, so only this class decides whether the IS_EXTERNAL_TYPE annotation appears.
     */
    private final boolean isExternalType;

    public ElementG5TypeMapModel(String name, Map<String, IMapEntryModel> entries, ElementKind elementKind,
            String elementName, TypeKind typeKind, IG5Type g5Type, boolean isExternalType)
    {
        super(name, entries);
        this.elementKind = elementKind;
        this.elementName = elementName;
        this.typeKind = typeKind;
        this.g5Type = g5Type;
        this.isExternalType = isExternalType;
    }

    @Override
    protected Map<Object, IAnnotation> getAnnotationsImpl()
    {
        // A new LinkedHashMap per call keeps the annotations in insertion order and lets an
        // override add to the result without touching any other call's map.
        Map<Object, IAnnotation> annotations = new LinkedHashMap<>();
        annotations.put(AnnotationKind.MODEL_KIND, ModelKindAnnotation.getModelByKind(ModelKind.TYPE));
        annotations.put(AnnotationKind.ELEMENT_KIND, ElementKindAnnotation.getElementByKind(elementKind));
        annotations.put(AnnotationKind.ELEMENT_NAME, new ElementNameAnnotation(elementName));
        annotations.put(AnnotationKind.TYPE_KIND, TypeKindAnnotation.getTypeByKind(typeKind));
        annotations.put(AnnotationKind.G5_TYPE, new G5TypeAnnotation(g5Type));
        // When false, the key is left out rather than stored as false, so the map of a
        // non-external type carries five annotations.
        if (isExternalType)
        {
            annotations.put(AnnotationKind.IS_EXTERNAL_TYPE, IsExternalTypeAnnotation.create(true));
        }
        return annotations;
    }
}
