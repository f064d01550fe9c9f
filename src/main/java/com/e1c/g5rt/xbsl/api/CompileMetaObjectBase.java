/*
 * Gives every query of ICompileTimeMetaObject an empty answer, which is an empty collection, false
 * or null. A subclass overrides only what its type really has. owner is left to the subclass, and
 * it is what toString prints.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.vals.G5Annotation;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Base of the compile-time meta-objects: a type with no members until a subclass declares them.
 */
public abstract class CompileMetaObjectBase implements ICompileTimeMetaObject {

    @Override
    public boolean hasDynamicProperties() {
        return false;
    }

    @Override
    public boolean hasDynamicMethods() {
        return false;
    }

    @Override
    public Collection<? extends IMetaConstant> getMetaConstants() {
        // Collections.emptyList is immutable, so callers cannot add members through the returned
        // value.
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends IParameterCollection> getMetaConstructors() {
        return Collections.emptyList();
    }

    /**
     * Null: the type has no index operator.
     */
    @Override
    public @Nullable IndexOperatorInfo getIndexOperatorInfo() {
        return null;
    }

    @Override
    public boolean hasIterator() {
        return false;
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" for a null owner instead of throwing.
        return String.valueOf(owner());
    }
}
