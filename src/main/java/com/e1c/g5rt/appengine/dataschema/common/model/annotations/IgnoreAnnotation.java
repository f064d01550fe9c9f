/*
 * Ignore annotation holding one boolean; two shared instances cover both values.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

public class IgnoreAnnotation implements IAnnotation, IIgnoreSource {

    private static final IgnoreAnnotation TRUE = new IgnoreAnnotation(true);
    private static final IgnoreAnnotation FALSE = new IgnoreAnnotation(false);

    /**
     * The constructor is private, so every IgnoreAnnotation is one of these two constants and can
     * be compared by reference.
     */
    public static IgnoreAnnotation create(boolean ignore) {
        return ignore ? IgnoreAnnotation.TRUE : IgnoreAnnotation.FALSE;
    }

    private final boolean ignore;

    private IgnoreAnnotation(boolean ignore) {
        this.ignore = ignore;
    }

    @Override
    public AnnotationKind getAnnotationKind() {
        return AnnotationKind.IGNORE;
    }

    @Override
    public boolean getIgnore() {
        return ignore;
    }
}
