/*
 * Annotation carrying an ElementKind, with one shared instance for each ElementKind value. Only
 * createElementKinds calls the private constructor; it fills an EnumMap during class
 * initialization, and getElementByKind hands out those cached instances.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;

import java.util.EnumMap;

public final class ElementKindAnnotation implements IAnnotation, IElementKindSource {
    private static final EnumMap<ElementKind, IAnnotation> elementKinds = createElementKinds();
    
    /**
     * Returns the same instance on every call for a given kind. A null kind makes EnumMap.get
     * return null.
     */
    public static IAnnotation getElementByKind(ElementKind elementKind) {
        return elementKinds.get(elementKind);
    }
    
    private final ElementKind elementKind;
    
    private ElementKindAnnotation(ElementKind elementKind) {
        this.elementKind = elementKind;
    }

    @Override
    public AnnotationKind getAnnotationKind() {
        return AnnotationKind.ELEMENT_KIND;
    }

    @Override
    public ElementKind getElementKind() {
        return elementKind;
    }
    
    private static EnumMap<ElementKind, IAnnotation> createElementKinds() {
        EnumMap<ElementKind, IAnnotation> result = new EnumMap<>(ElementKind.class);
        for (ElementKind elementKind : ElementKind.values()) {
            result.put(elementKind, new ElementKindAnnotation(elementKind));
        }
        return result;
    }
}
