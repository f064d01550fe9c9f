/*
 * Adds override, abstract and type-condition facts to a compile-time method, each defaulting to
 * the plain case.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeRef;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * A method of a type as known at compile time.
 */
public interface ITypeCtMetaMethod extends ICompileTimeMetaMethod {

    /**
     * True when the method replaces one of a base type.
     */
    default boolean isOverride() {
        return false;
    }

    default boolean isAbstract() {
        // Concrete unless overridden.
        return false;
    }

    /**
     * Conditions on the owner's type variables under which the method is available; empty when it
     * always is.
     */
    default Map<G5TypeVariable, Collection<? extends IG5TypeRef>> genTypeCondition() {
        // Maps each constrained type variable of the owner to a collection of type refs.
        return Collections.emptyMap();
    }
}
