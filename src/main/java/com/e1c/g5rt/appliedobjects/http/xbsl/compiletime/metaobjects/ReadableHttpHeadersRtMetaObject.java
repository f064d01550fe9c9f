/*
 * Routes runtime calls on ReadableHttpHeaders values to an IReadableHttpHeadersBslInterface
 * implementation. The constructor builds its method and constructor lists from the compile-time
 * meta object's singleton, so the numbers that reach callMethodN and create line up with the
 * compile-time declaration order. Each number is then mapped to one impl call, and the receiver
 * and arguments are passed through.
 */
package com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime implementation of {@code ReadableHttpHeaders} type meta object.
 */
public final class ReadableHttpHeadersRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;

    private final List<IMetaConstructor> ctors;

    private final IReadableHttpHeadersBslInterface impl;

    public ReadableHttpHeadersRtMetaObject(IReadableHttpHeadersBslInterface impl) {
        // The check runs only when JVM assertions are enabled; without them any implementation is
        // accepted here.
        assert MetaUtilsRt.checkBslImplName(IReadableHttpHeadersBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(ReadableHttpHeadersCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.ctors = createConstructorList(ReadableHttpHeadersCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ReadableHttpHeadersCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object _this, Object[] objParams, IBslProcess bslProcess) {
        final String headerName;
        final Object thisRef = _this;
        switch (number) {
        case 0:
            headerName = (String)objParams[0];
            // Only this case hands its result to nullToUndef instead of returning it directly, so
            // a null from getFirst is converted before it reaches the caller.
            return MetaUtilsRt.nullToUndef(impl.getFirst(thisRef, headerName));
        case 1:
            headerName = (String)objParams[0];
            return impl.getAll(thisRef, headerName);
        case 2:
            headerName = (String)objParams[0];
            return impl.contains(thisRef, headerName);
        case 3:
            return impl.names(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type t, int ctorSelector, Object[] objParams, IBslProcess bslProcess) {
        final Object headerName;
        switch (ctorSelector) {
        case 0:
            headerName = objParams[0];
            return impl.ctor(headerName);
        default:
            throw new IllegalStateException(Integer.toString(ctorSelector));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
