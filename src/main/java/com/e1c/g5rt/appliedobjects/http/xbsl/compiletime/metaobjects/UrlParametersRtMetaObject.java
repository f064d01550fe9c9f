/*
 * Runtime counterpart of UrlParametersCtMetaObject. It takes the method and constructor
 * descriptions from that compile-time singleton and turns calls by index into calls on an
 * IUrlParametersBslInterface implementation. callMethodN and create switch on the indexes the
 * compile-time builders assigned, casting each argument to its declared parameter type.
 */
package com.e1c.g5rt.appliedobjects.http.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

@SuppressWarnings({"JvmTaintAnalysis", "RedundantSuppression"})
public final class UrlParametersRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<IMetaConstructor> ctors;

    private final IUrlParametersBslInterface impl;

    public UrlParametersRtMetaObject(IUrlParametersBslInterface impl) {
        // This check runs only when JVM assertions are enabled. Without them, the implementation
        // is accepted unchecked.
        assert MetaUtilsRt.checkBslImplName(IUrlParametersBslInterface.class, impl);
        this.impl = impl;

        // Built from the compile-time descriptions, so both sides share one order and numbering.
        methods = createMethodsList(UrlParametersCtMetaObject.INSTANCE.getPermanentMetaMethods());
        ctors = createConstructorList(UrlParametersCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return UrlParametersCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        var thisRef = receiver;
        
        return switch (number) {
            // A null from getFirst becomes undefined, which the compile-time return type for index
            // 0 allows. The other cases pass results through unchanged.
            case 0 -> MetaUtilsRt.nullToUndef(impl.getFirst(thisRef, (String) params[0]));
            case 1 -> impl.getAll(thisRef, (String) params[0]);
            case 2 -> impl.contains(thisRef, (String) params[0]);
            case 3 -> impl.names(thisRef);
            case 4 -> impl.toEncodedString(thisRef);
            case 5 -> impl.toFormDataString(thisRef);
            case 6 -> impl.toString(thisRef);
            // An index with no case throws, with the index as the message, instead of returning a
            // value.
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // Index 0 needs no arguments, index 1 casts its argument to String, and index 2 casts its
        // argument to IG5ReadableMap. The type and bslProcess arguments are not used.
        return switch (number) {
            case 0 -> impl.defaultConstructor();
            case 1 -> impl.constructorByString((String) params[0]);
            case 2 -> impl.constructor((IG5ReadableMap) params[0]);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
