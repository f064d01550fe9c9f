/*
 * Runs boolean methods and constructors at runtime by mapping their numbers onto an
 * IBooleanBslInterface implementation. The constructor derives the runtime method and constructor
 * lists from BooleanCtMetaObject.INSTANCE, so callMethodN and create must use the numbers assigned
 * there. Debug text and test objects are also delegated to impl.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class BooleanRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;
    private final List<IMetaConstructor> ctors;
    private final IBooleanBslInterface impl;

    public BooleanRtMetaObject(IBooleanBslInterface impl) {
        // The check runs only when assertions are enabled, so production code does not rely on it.
        assert MetaUtilsRt.checkBslImplName(IBooleanBslInterface.class, impl);
        this.impl = impl;
        // Building from the compile-time list keeps each runtime method tied to the same number
        // used in callMethodN.
        methods = createMethodsList(BooleanCtMetaObject.INSTANCE.getPermanentMetaMethods());
        ctors = createConstructorList(BooleanCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return BooleanCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(final int number, final Object receiver, final Object[] params,
            final IBslProcess bslProcess) {
        final var thisRef = receiver;
        // Number 0 (Presentation) also passes the process, while 1 (ToString) passes only the
        // receiver. Any other number, for example 2, throws an IllegalStateException whose message
        // is "2".
        switch (number) {
            case 0: {
                {
                    return impl.presentation(thisRef, bslProcess);
                }
            }
            case 1: {
                {
                    return impl.toString(thisRef);
                }
            }
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void writeDebugString(final Object receiver, IDebugStringBuilder builder,
            IBslProcess process) {
        final var thisRef = receiver;
        {
            impl.debugString(thisRef, builder);
        }
    }

    @Override
    public boolean hasCustomDebugString() {
        // Returning true tells callers that writeDebugString supplies the text.
        return true;
    }

    @Override
    public Object create(IG5Type type, final int number, final Object[] params, IBslProcess bslProcess) {
        switch (number) {
            case 0: {
                {
                    // The compile-time constructor declares a single string parameter. A value of
                    // any other Java class here would fail the cast with ClassCastException.
                    return impl.constructor((java.lang.String) params[0]);
                }
            }
            default:
                throw new IllegalStateException(Integer.toString(number));
        }

    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

    @Override
    public List<Object> getTestObjects() {
        return impl.getTestObjects();
    }
}
