/*
 * Annotation of kind IS_ABSTRACT_TYPE carrying one boolean; a private constructor and two cached
 * constants make every instance one of two shared objects.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

public class IsAbstractTypeAnnotation implements IAnnotation, IIsAbstractTypeSource {

    private static final IsAbstractTypeAnnotation TRUE = new IsAbstractTypeAnnotation(true);
    private static final IsAbstractTypeAnnotation FALSE = new IsAbstractTypeAnnotation(false);

    /**
     * This returns a cached constant instead of allocating, so create(true) == create(true) holds.
     */
    public static IsAbstractTypeAnnotation create(boolean isAbstractType) {
        return isAbstractType ? IsAbstractTypeAnnotation.TRUE : IsAbstractTypeAnnotation.FALSE;
    }

    private final boolean isAbstractType;

    private IsAbstractTypeAnnotation(boolean isAbstractType) {
        this.isAbstractType = isAbstractType;
    }

    @Override
    public AnnotationKind getAnnotationKind() {
        return AnnotationKind.IS_ABSTRACT_TYPE;
    }

    @Override
    public boolean getIsAbstractType() {
        return isAbstractType;
    }
}
