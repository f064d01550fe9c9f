/*
 * Base of the image of a declared type: it keeps the type the image describes together with that
 * type's annotations. Subclasses such as ObjectImage add what their kind of type needs, and the
 * type parameter fixes which kind of type spec getType returns.
 */
package com.e1c.g5rt.xbsl.engine.image;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.G5Annotation;

import java.io.Serializable;
import java.util.Set;

/**
 * A type a module declares, with its annotations.
 */
public abstract class TypeImage<T extends G5TypeSpec> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final T type;
    private final Set<G5Annotation> annotations;

    protected TypeImage(T type, Set<G5Annotation> annotations) {
        this.type = type;
        this.annotations = annotations;
    }

    public T getType() {
        return type;
    }

    public Set<G5Annotation> getAnnotations() {
        return annotations;
    }
}
