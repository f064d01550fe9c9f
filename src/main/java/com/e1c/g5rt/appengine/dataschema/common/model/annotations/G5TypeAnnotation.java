/*
 * Annotation of kind G5_TYPE that holds the IG5Type given to the constructor and returns it
 * unchanged through IG5TypeSource.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.types.IG5Type;

public final class G5TypeAnnotation implements IAnnotation, IG5TypeSource {
    private final IG5Type type;

    public G5TypeAnnotation(IG5Type type) {
        this.type = type;
    }

    @Override
    public AnnotationKind getAnnotationKind() {
        return AnnotationKind.G5_TYPE;
    }

    @Override
    public IG5Type getG5Type() {
        return type;
    }
}
