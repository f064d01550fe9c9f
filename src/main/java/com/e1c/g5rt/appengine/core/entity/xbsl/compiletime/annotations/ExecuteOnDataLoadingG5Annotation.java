/*
 * Singleton value of the ExecuteOnDataLoading annotation, which carries no parameters; getG5Type
 * ties the value back to its type descriptor singleton.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.annotations;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.vals.G5Annotation;

public class ExecuteOnDataLoadingG5Annotation extends G5Annotation {

    public static final ExecuteOnDataLoadingG5Annotation INSTANCE = new ExecuteOnDataLoadingG5Annotation();

    private ExecuteOnDataLoadingG5Annotation() {
        // Empty
    }

    @Override
    public Object getParamValue(String name) {
        // The annotation has no parameters, so every name lookup fails.
        throw new UnsupportedOperationException();
    }

    @Override
    public G5AnnotationType getG5Type() {
        return ExecuteOnDataLoadingG5Type.INSTANCE;
    }
}
