/*
 * Delegating wrapper for an IParameterCollection, the compile-time description of a constructor's
 * parameters: the owner, the parameter count and, for each index, the default value, types, name
 * and annotations are read from the wrapped object on each call. CtMetaMethodProxy and
 * GcCtMetaMethodProxy extend it; they keep their narrower base objects in the same field and cast
 * them back.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collection;
import java.util.Set;

/**
 * Hands every call on to a compile-time constructor; subclasses change what they need.
 */
public class CtMetaCtorProxy implements IParameterCollection {

    /**
     * Declared as IParameterCollection, but subclasses store a narrower object here and reach it
     * through their base() casts.
     */
    protected final IParameterCollection base;

    public CtMetaCtorProxy(IParameterCollection base) {
        this.base = base;
    }

    @Override
    public G5TypeSpec owner() {
        return base.owner();
    }

    @Override
    public int getParametersCount() {
        return base.getParametersCount();
    }

    @Override
    public boolean parameterHasDefaultValue(int i) {
        // The index is passed on unchanged, so its valid range and what happens on a bad index are
        // decided by the base.
        return base.parameterHasDefaultValue(i);
    }

    @Override
    public Object getParameterDefaultValue(int i) {
        return base.getParameterDefaultValue(i);
    }

    @Override
    public Collection<? extends IG5TypeRef> getParameterTypes(int i) {
        return base.getParameterTypes(i);
    }

    @Override
    public Term getParameterNameTerm(int i) {
        return base.getParameterNameTerm(i);
    }

    @Override
    public Set<G5Annotation> getParameterAnnotations(int i) {
        return base.getParameterAnnotations(i);
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return base.getAnnotations();
    }

    @Override
    public String toString() {
        // toString also delegates, so a proxy prints like the member it wraps.
        return base.toString();
    }
}
