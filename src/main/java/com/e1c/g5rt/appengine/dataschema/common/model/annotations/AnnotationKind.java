/*
 * Enumerates the kinds an IAnnotation reports through getAnnotationKind. Each kind has a
 * serialization name equal to its constant name.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum AnnotationKind implements ISerializableEnum {
    /**
     * Annotation classes return a fixed constant here, such as ELEMENT_KIND from
     * ElementKindAnnotation and FIELD_KIND from FieldKindAnnotation.
     */
    MODEL_KIND("MODEL_KIND"), ELEMENT_KIND("ELEMENT_KIND"), ELEMENT_NAME("ELEMENT_NAME"),
    ELEMENT_PART_NAME("ELEMENT_PART_NAME"), TYPE_KIND("TYPE_KIND"), TERM("TERM"),
    FIELD_KIND("FIELD_KIND"), G5_TYPE("G5_TYPE"), G5_TYPE_SET("G5_TYPE_SET"), G5_TYPE_NAME("G5_TYPE_NAME"),
    USE_IN_MAIN_FILTER("USE_IN_MAIN_FILTER"),
    IS_EXTERNAL_TYPE("IS_EXTERNAL_TYPE"), IGNORE("IGNORE"),
    IS_ABSTRACT_TYPE("IS_ABSTRACT_TYPE"), ;

    private final String serializationName;

    AnnotationKind(String serializationName) {
        this.serializationName = serializationName;
    }

    @Override
    public String getSerializationName() {
        return serializationName;
    }
}
