/*
 * Annotation of kind FIELD_KIND carrying a FieldKind. A static EnumMap built during class
 * initialization keeps one instance for each FieldKind value, which getFieldByKind returns. The
 * constructor is public and can still create separate instances, so two annotations with the same
 * kind need not be the same object.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;

import java.util.EnumMap;

public final class FieldKindAnnotation implements IAnnotation, IFieldKindSource {
    private static final EnumMap<FieldKind, IAnnotation> fieldKinds = createFieldKinds();
    
    public static IAnnotation getFieldByKind(FieldKind fieldKind) {
        return fieldKinds.get(fieldKind);
    }

    private final FieldKind fieldKind;

    public FieldKindAnnotation(FieldKind fieldKind) {
        this.fieldKind = fieldKind;
    }

    @Override
    public FieldKind getFieldKind() {
        return fieldKind;
    }

    @Override
    public AnnotationKind getAnnotationKind() {
        return AnnotationKind.FIELD_KIND;
    }
    
    private static EnumMap<FieldKind, IAnnotation> createFieldKinds() {
        EnumMap<FieldKind, IAnnotation> result = new EnumMap<>(FieldKind.class);
        for (FieldKind fieldKind : FieldKind.values()) {
            result.put(fieldKind, new FieldKindAnnotation(fieldKind));
        }
        return result;
    }
}
