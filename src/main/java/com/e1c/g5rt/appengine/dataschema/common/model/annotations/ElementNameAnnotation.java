/*
 * Annotation of kind ELEMENT_NAME that holds, in a final field, the element name passed to the
 * constructor and returns it through IElementNameSource.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

public final class ElementNameAnnotation implements IAnnotation, IElementNameSource {
    private final String elementName;

    public ElementNameAnnotation(String elementName) {
        this.elementName = elementName;
    }

    @Override
    public AnnotationKind getAnnotationKind() {
        return AnnotationKind.ELEMENT_NAME;
    }

    @Override
    public String getElementName() {
        return elementName;
    }
}
