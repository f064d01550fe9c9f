/*
 * Model whose annotations can be looked up by kind.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

public interface IAnnotatedModel {
    @Nullable
    <T extends IAnnotation> T findAnnotation(AnnotationKind kind);
    
    /**
     * Throws NullPointerException when findAnnotation gives null. The result is cast to T without
     * a check, so a wrong T fails only where the value is used.
     */
    @SuppressWarnings("unchecked")
    default <T extends IAnnotation> T getAnnotation(AnnotationKind key) {
        return (T)Preconditions.checkNotNull(findAnnotation(key));
    }
}
