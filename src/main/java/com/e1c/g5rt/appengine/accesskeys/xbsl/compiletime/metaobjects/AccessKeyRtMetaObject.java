/*
 * Runtime counterpart of AccessKeyCtMetaObject. It builds its method list from the compile-time
 * list for the same compatibility mode and routes calls, by number, to an IAccessKeyBslInterface
 * implementation. Number 0 is the pre-7.0 RecomputeKeys, which takes user objects, and number 1 is
 * the 7.0+ variant, which takes user references. An unknown number throws IllegalStateException
 * with the number as the message.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Рантайм XBSL-класса ключа доступа.
 */
public final class AccessKeyRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;

    private final IAccessKeyBslInterface impl;
    private final AccessKeyCtMetaObject ctMOInstance;

    public AccessKeyRtMetaObject(IAccessKeyBslInterface impl, G5CompatibilityMode cmptMode) {
        // This check runs only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IAccessKeyBslInterface.class, impl);
        this.impl = impl;
        // Kept so that the runtime methods match the compile-time variants, and their numbers, for
        // this mode.
        this.ctMOInstance = AccessKeyCtMetaObject.get(cmptMode);
        this.methods = createMethodsList(ctMOInstance.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return AccessKeyCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

     @Override
     public Object callMethodN(int number, Object receiver, Object [] params, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch (number) {
            case 0:
                
                // The Users argument passes through undefToNull before the cast, so an omitted
                // value reaches impl as null. The procedure returns null to XBSL.
                this.impl.recomputeKeysBefore7_0(
                    thisRef,
                    (IG5ReadableArray) MetaUtilsRt.undefToNull(params[0])
                    , bslProcess
                );
                return null;
            
            case 1:
                
                // The 7.0+ variant handles its argument and result the same way.
                this.impl.recomputeKeysSince7_0(
                    thisRef,
                    (IG5ReadableArray) MetaUtilsRt.undefToNull(params[0])
                    , bslProcess
                );
                return null;
            
            default:
                throw new IllegalStateException(Integer.toString(number));
         }
     }

}
