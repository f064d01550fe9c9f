/*
 * Annotation of kind ELEMENT_PART_NAME that stores the element part name passed to its constructor
 * and exposes it through IElementPartNameSource.getElementPartName.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

public final class ElementPartNameAnnotation implements IAnnotation, IElementPartNameSource {
    private final String elementPartName;
    
    public ElementPartNameAnnotation(String elementPartName) {
        this.elementPartName = elementPartName;
    }
    
    @Override
    public AnnotationKind getAnnotationKind() {
        return AnnotationKind.ELEMENT_PART_NAME;
    }

    @Override
    public String getElementPartName() {
        return elementPartName;
    }
}
