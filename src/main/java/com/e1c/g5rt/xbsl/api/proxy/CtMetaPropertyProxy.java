/*
 * Delegating wrapper for a compile-time property. Owner, name, visibility, types, annotations,
 * writeability and the override flag are read from the wrapped property on each call.
 * BslMetaHelpers extends it to replace owner, isOverride, types or isWriteable, and can wrap one
 * of these proxies in another.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;

import java.util.Collection;
import java.util.Set;

/**
 * Hands every call on to a compile-time property of a type; subclasses change what they need.
 */
public class CtMetaPropertyProxy implements ITypeCtMetaProperty {

    /**
     * May itself be another proxy, as in BslMetaHelpers' four-argument override.
     */
    protected final ITypeCtMetaProperty base;

    public CtMetaPropertyProxy(ITypeCtMetaProperty base) {
        this.base = base;
    }

    @Override
    public G5TypeSpec owner() {
        return base.owner();
    }

    @Override
    public Term getNameTerm() {
        return base.getNameTerm();
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        return base.getVisibilityScope();
    }

    @Override
    public Collection<? extends IG5TypeRef> getTypes() {
        return base.getTypes();
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return base.getAnnotations();
    }

    @Override
    public boolean isWriteable() {
        // The four-argument override in BslMetaHelpers replaces this to force a given
        // writeability.
        return base.isWriteable();
    }

    @Override
    public String toString() {
        return base.toString();
    }

    @Override
    public boolean isOverride() {
        return base.isOverride();
    }
}
