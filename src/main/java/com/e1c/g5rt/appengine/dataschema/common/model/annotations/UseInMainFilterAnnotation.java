/*
 * Annotation of kind USE_IN_MAIN_FILTER carrying one boolean, with two cached shared instances
 * returned by create.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

public final class UseInMainFilterAnnotation implements IAnnotation, IUseInMainFilterSource {

    private static final UseInMainFilterAnnotation TRUE = new UseInMainFilterAnnotation(true);
    private static final UseInMainFilterAnnotation FALSE = new UseInMainFilterAnnotation(false);

    public static UseInMainFilterAnnotation create(boolean useInMainFilter) {
        return useInMainFilter ? UseInMainFilterAnnotation.TRUE : UseInMainFilterAnnotation.FALSE;
    }

    private final boolean useInMainFilter;

    private UseInMainFilterAnnotation(boolean useInMainFilter) {
        this.useInMainFilter = useInMainFilter;
    }


    @Override
    public AnnotationKind getAnnotationKind() {
        return AnnotationKind.USE_IN_MAIN_FILTER;
    }

    /**
     * This returns the useInMainFilter value given to create; it is the only accessor
     * IUseInMainFilterSource declares.
     */
    @Override
    public boolean getExternalType() {
        return useInMainFilter;
    }
}
