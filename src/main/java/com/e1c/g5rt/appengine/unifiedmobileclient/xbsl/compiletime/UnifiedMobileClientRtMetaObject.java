/*
 * Runtime counterpart of UnifiedMobileClientCtMetaObject. It builds its method list from the
 * compile-time methods, so both share one numbering, and it forwards work to an injected
 * IUnifiedMobileClientBslInterface. getInstance returns the implementation's instance, and
 * callMethodN sends method number 0 (Register) to impl.register with the receiver and both
 * arguments.
 */
package com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * UnifiedMobileClient runtime metaobject.
 */
public final class UnifiedMobileClientRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;

    private final IUnifiedMobileClientBslInterface impl;

    public UnifiedMobileClientRtMetaObject(IUnifiedMobileClientBslInterface impl) {
        super();
        assert MetaUtilsRt.checkBslImplName(IUnifiedMobileClientBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(UnifiedMobileClientCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    /**
     * Gets the owner G5-type.
     */
    @Override
    public G5TypeSpec owner() {
        return UnifiedMobileClientCtMetaObject.OWNER;
    }

    /**
     * Gets instance.
     *
     * @param bslProcess Acting BSL process.
     * @return Instance object.
     */
    @Override
    public Object getInstance(IBslProcess bslProcess) {
        // The BSL process argument is not used; the instance comes straight from the
        // implementation.
        return impl.getInstance();
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    /**
     * Calls method.
     *
     * @see com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux#callMethodN(int,
     *      java.lang.Object, java.lang.Object[], com.e1c.g5rt.xbsl.api.IBslProcess)
     */
    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch (number) {
            case 0:
                // Link is cast to String, so a non-string argument raises ClassCastException here.
                // Login is passed unchanged because it may be a string or Undefined.
                impl.register(thisRef, (String) params[0], params[1]);
                return null;
            default:
                // Any number other than 0 has no matching method and fails, with the number as the
                // message.
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
