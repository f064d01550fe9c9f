/*
 * Annotation of kind TERM wrapping a Term supplied by the caller. Unlike the flag annotations, it
 * is created with new and is not cached.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.utils.common.Term;

public final class TermAnnotation implements IAnnotation, ITermSource {

    private final Term term;

    /**
     * Constructs the TermAnnotation.
     *
     * @param term the term
     */
    public TermAnnotation(Term term) {
        this.term = term;
    }

    @Override
    public AnnotationKind getAnnotationKind() {
        return AnnotationKind.TERM;
    }

    @Override
    public Term getTerm() {
        return term;
    }
}
