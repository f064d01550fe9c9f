/*
 * Treats a constant as a property with a fixed value and a type set. By default it is read-only,
 * global, unannotated and not an override.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;

import java.util.Collections;
import java.util.Set;

/**
 * A named constant of a type.
 */
public interface IMetaConstant extends ITypeCtMetaProperty {

    Object getValue();

    /**
     * Narrows the inherited collection of types to a type set.
     */
    G5TypeSet getTypes();

    @Override
    default VisibilityScope getVisibilityScope() {
        return VisibilityScope.GLOBAL;
    }

    @Override
    default Set<G5Annotation> getAnnotations() {
        return Collections.emptySet();
    }

    @Override
    default boolean isWriteable() {
        return false;
    }

    @Override
    default boolean isOverride() {
        return false;
    }
}
