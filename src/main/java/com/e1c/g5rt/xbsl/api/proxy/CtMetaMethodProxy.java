/*
 * Adds the method part of a compile-time description on top of CtMetaCtorProxy's parameter
 * delegation. Name, visibility, return value and types, generic parameters with their bounds and
 * conditions, meta markers, and the override and abstract flags all come from the wrapped method.
 * BslMetaHelpers subclasses it to change owner, isOverride or return types. CtToRtMetaMethodProxy
 * and CtToRtMetaProcProxy build on it to add invoke.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGenericSpec.GenBounds;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;

import java.util.Map;
import java.util.Collection;
import java.util.Set;

/**
 * Hands every call on to a compile-time method of a type; subclasses change what they need.
 */
public class CtMetaMethodProxy extends CtMetaCtorProxy implements ITypeCtMetaMethod {

    /**
     * Taking only ITypeCtMetaMethod here is what keeps the cast in base() from failing.
     */
    public CtMetaMethodProxy(ITypeCtMetaMethod base) {
        super(base);
    }

    /**
     * Casts the inherited IParameterCollection field back to the method type given to the
     * constructor.
     */
    protected ITypeCtMetaMethod base() {
        return (ITypeCtMetaMethod) base;
    }

    @Override
    public Term getNameTerm() {
        return base().getNameTerm();
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        return base().getVisibilityScope();
    }

    @Override
    public boolean hasReturnValue() {
        return base().hasReturnValue();
    }

    @Override
    public Collection<? extends IG5TypeRef> getReturnTypes() {
        return base().getReturnTypes();
    }

    @Override
    public int genParamsCount() {
        // The generic parameter index passed to genParamName and genParamBounds is expected to be
        // below this count; the base decides what happens outside it.
        return base().genParamsCount();
    }

    @Override
    public Term genParamName(int i) {
        return base().genParamName(i);
    }

    @Override
    public GenBounds genParamBounds(int i) {
        return base().genParamBounds(i);
    }

    @Override
    public Set<String> getMetaMarkers() {
        return base().getMetaMarkers();
    }

    @Override
    public boolean isOverride() {
        // BslMetaHelpers' wrappers replace this to return true.
        return base().isOverride();
    }

    @Override
    public boolean isAbstract() {
        return base().isAbstract();
    }

    @Override
    public Map<G5TypeVariable, Collection<? extends IG5TypeRef>> genTypeCondition() {
        return base().genTypeCondition();
    }
}
