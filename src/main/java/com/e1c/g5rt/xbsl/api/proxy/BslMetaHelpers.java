/*
 * Each override wraps the given member in an anonymous subclass of the matching proxy. The wrapper
 * answers isOverride with true and hands every other call to the wrapped member, except the ones
 * it replaces: owner, return types or types, and writeability. Since the wrappers delegate on each
 * call, answers that are not replaced always reflect the wrapped member. Nothing is copied or
 * checked, so the owner and type collections passed in are returned as given.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;

import java.util.Collection;

/**
 * Makes overrides of base members: the same member, marked as override, optionally under a new
 * owner and with narrower types.
 */
public final class BslMetaHelpers {

    /**
     * Private: the class only has static methods.
     */
    private BslMetaHelpers() {
    }

    /**
     * Keeps the base method's owner; the overloads with an owner argument change it as well.
     */
    public static ITypeCtMetaMethod override(ITypeCtMetaMethod method) {
        return new CtMetaMethodProxy(method) {
            @Override
            public boolean isOverride() {
                return true;
            }
        };
    }

    public static ITypeRtMetaMethod override(ITypeRtMetaMethod method) {
        return new RtMetaMethodProxy(method) {
            @Override
            public boolean isOverride() {
                return true;
            }
        };
    }

    /**
     * Same as override(method), but owner() reports the given owner instead of the base method's.
     */
    public static ITypeCtMetaMethod override(G5TypeSpec owner, ITypeCtMetaMethod method) {
        return new CtMetaMethodProxy(method) {
            @Override
            public G5TypeSpec owner() {
                return owner;
            }

            @Override
            public boolean isOverride() {
                return true;
            }
        };
    }

    public static ITypeRtMetaMethod override(G5TypeSpec owner, ITypeRtMetaMethod method) {
        return new RtMetaMethodProxy(method) {
            @Override
            public G5TypeSpec owner() {
                return owner;
            }

            @Override
            public boolean isOverride() {
                return true;
            }
        };
    }

    /**
     * The override returns the given types instead of the base method's.
     */
    public static ITypeCtMetaMethod override(G5TypeSpec owner, ITypeCtMetaMethod method,
            Collection<? extends IG5TypeRef> returnTypes) {
        // The override answers owner, isOverride, hasReturnValue and getReturnTypes itself;
        // parameters, name and generic data still come from the base method.
        return new CtMetaMethodProxy(method) {
            @Override
            public G5TypeSpec owner() {
                return owner;
            }

            @Override
            public boolean isOverride() {
                return true;
            }

            @Override
            public boolean hasReturnValue() {
                // Forced to true because return types are supplied, even if the base method's
                // hasReturnValue was false.
                return true;
            }

            @Override
            public Collection<? extends IG5TypeRef> getReturnTypes() {
                // The collection is returned by reference, so changes the caller makes to it later
                // show here.
                return returnTypes;
            }
        };
    }

    /**
     * The property version: only owner and isOverride change, and the types and writeability stay
     * the base's.
     */
    public static ITypeCtMetaProperty override(G5TypeSpec owner, ITypeCtMetaProperty property) {
        return new CtMetaPropertyProxy(property) {
            @Override
            public G5TypeSpec owner() {
                return owner;
            }

            @Override
            public boolean isOverride() {
                return true;
            }
        };
    }

    public static ITypeRtMetaProperty override(G5TypeSpec owner, ITypeRtMetaProperty property) {
        return new RtMetaPropertyProxy(property) {
            @Override
            public G5TypeSpec owner() {
                return owner;
            }

            @Override
            public boolean isOverride() {
                return true;
            }
        };
    }

    /**
     * The override has the given types instead of the base property's.
     */
    public static ITypeCtMetaProperty override(G5TypeSpec owner, ITypeCtMetaProperty property,
            Collection<? extends IG5TypeRef> types) {
        // Owner, isOverride and getTypes are replaced; the name, annotations and writeability come
        // from the base property.
        return new CtMetaPropertyProxy(property) {
            @Override
            public G5TypeSpec owner() {
                return owner;
            }

            @Override
            public boolean isOverride() {
                return true;
            }

            @Override
            public Collection<? extends IG5TypeRef> getTypes() {
                return types;
            }
        };
    }

    /**
     * The override has the given types and is writeable as given, whatever the base property is.
     */
    public static ITypeCtMetaProperty override(G5TypeSpec owner, ITypeCtMetaProperty property,
            Collection<? extends IG5TypeRef> types, boolean writeable) {
        // Wraps the result of the three-argument overload, so owner, isOverride and types come
        // from it and only isWriteable is replaced. Example: a base property with isWriteable
        // false, passed with writeable true, becomes writeable.
        return new CtMetaPropertyProxy(override(owner, property, types)) {
            @Override
            public boolean isWriteable() {
                return writeable;
            }
        };
    }
}
