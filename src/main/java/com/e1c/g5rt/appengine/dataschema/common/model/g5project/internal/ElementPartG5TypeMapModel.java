/*
 * Adds the name of the element part to the annotations of an element type map; all other header
 * values come from ElementG5TypeMapModel.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ElementPartNameAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;
import com.e1c.g5rt.types.IG5Type;

import java.util.Map;

/**
 * Map of the type of a part of a project element, such as a tabular section: the element map with
 * the name of the part.
 */
public final class ElementPartG5TypeMapModel extends ElementG5TypeMapModel
{
    private final String elementPartName;

    public ElementPartG5TypeMapModel(String name, Map<String, IMapEntryModel> entries, ElementKind elementKind,
            String elementName, String elementPartName, TypeKind typeKind, IG5Type g5Type)
    {
        // Part maps are never external: the flag is always false here, so their annotations never
        // hold IS_EXTERNAL_TYPE.
        super(name, entries, elementKind, elementName, typeKind, g5Type, false);
        this.elementPartName = elementPartName;
    }

    @Override
    protected Map<Object, IAnnotation> getAnnotationsImpl()
    {
        // The parent returns a new map, so adding to it here cannot change another result; the
        // part name goes in last, after the G5 type.
        Map<Object, IAnnotation> annotations = super.getAnnotationsImpl();
        annotations.put(AnnotationKind.ELEMENT_PART_NAME, new ElementPartNameAnnotation(elementPartName));
        return annotations;
    }
}
