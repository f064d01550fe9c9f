/*
 * Package-private annotation value that wraps its environment annotation type; the annotation type
 * singletons each create one as their VALUE_INSTANCE.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5EnvAnnotationType;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;

final class EnvAnnotationValue
    extends G5EnvAnnotation {

    private final G5EnvAnnotationType type;

    EnvAnnotationValue(G5EnvAnnotationType type) {
        this.type = type;
    }

    @Override
    public G5EnvAnnotationType getG5Type() {
        return type;
    }

    /**
     * No parameter lookup is supported; every call throws.
     */
    @Override
    public Object getParamValue(String paramName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        // Prints as the wrapped type.
        return type.toString();
    }
}
