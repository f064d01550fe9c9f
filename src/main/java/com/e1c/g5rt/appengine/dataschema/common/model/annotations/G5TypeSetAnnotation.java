/*
 * Annotation of kind G5_TYPE_SET that wraps the G5TypeSet passed to its constructor; getG5TypeSet
 * returns that same reference.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.types.G5TypeSet;

public final class G5TypeSetAnnotation implements IAnnotation, IG5TypeSetSource {
    private final G5TypeSet types;

    public G5TypeSetAnnotation(G5TypeSet types) {
        this.types = types;
    }

    @Override
    public AnnotationKind getAnnotationKind() {
        return AnnotationKind.G5_TYPE_SET;
    }

    @Override
    public G5TypeSet getG5TypeSet() {
        return types;
    }
}
