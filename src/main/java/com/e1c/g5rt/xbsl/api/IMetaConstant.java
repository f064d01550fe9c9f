package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.IG5Annotated;
import com.e1c.g5rt.utils.common.INamedElement;

import java.util.Collections;
import java.util.Set;

/**
 * A named constant of a type.
 */
public interface IMetaConstant extends IMeta, INamedElement, IHaveVisibilityScope, IG5Annotated {

    Object getValue();

    G5TypeSet getTypes();

    @Override
    default VisibilityScope getVisibilityScope() {
        return VisibilityScope.GLOBAL;
    }

    @Override
    default Set<G5Annotation> getAnnotations() {
        return Collections.emptySet();
    }

    default boolean isOverride() {
        return false;
    }
}
