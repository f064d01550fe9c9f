/*
 * Annotation of kind IS_EXTERNAL_TYPE carrying one boolean, exposed through IIsExternalTypeSource;
 * only two shared instances ever exist.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

public class IsExternalTypeAnnotation implements IAnnotation, IIsExternalTypeSource {

    private static final IsExternalTypeAnnotation TRUE = new IsExternalTypeAnnotation(true);
    private static final IsExternalTypeAnnotation FALSE = new IsExternalTypeAnnotation(false);

    /**
     * This returns a cached constant instead of allocating, so equal flags yield the same object.
     */
    public static IsExternalTypeAnnotation create(boolean isExternalType) {
        return isExternalType ? IsExternalTypeAnnotation.TRUE : IsExternalTypeAnnotation.FALSE;
    }

    private final boolean isExternalType;

    private IsExternalTypeAnnotation(boolean isExternalType) {
        this.isExternalType = isExternalType;
    }

    @Override
    public AnnotationKind getAnnotationKind() {
        return AnnotationKind.IS_EXTERNAL_TYPE;
    }

    @Override
    public boolean getIsExternalType() {
        return isExternalType;
    }
}
