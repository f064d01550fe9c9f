/*
 * Describes a property to the compiler by name, visibility, annotations and the set of types its
 * values may have.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.vals.IG5Annotated;
import com.e1c.g5rt.utils.common.INamedElement;

import java.util.Collection;

/**
 * A property as known at compile time.
 */
public interface ICompileTimeMetaProperty extends IMeta, INamedElement, IHaveVisibilityScope, IG5Annotated {

    Collection<? extends IG5TypeRef> getTypes();

    /**
     * Whether the property can be assigned; kinds that can be say so.
     */
    default boolean isWriteable() {
        // Read-only unless a subinterface or an implementation overrides this.
        return false;
    }
}
