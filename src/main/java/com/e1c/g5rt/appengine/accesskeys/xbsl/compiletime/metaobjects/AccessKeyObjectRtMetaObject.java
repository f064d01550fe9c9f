/*
 * Runtime counterpart of AccessKeyObjectCtMetaObject. It takes the method and property lists
 * computed for the given compatibility mode and turns calls and property reads, made by number,
 * into calls on an IAccessKeyObjectBslInterface implementation. Method numbers 0 and 1 select the
 * pre-7.0 and 7.0+ Recompute variants, and property number 0 is the read-only Hash. Any other
 * number, and every property write, ends in IllegalStateException.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Рантайм XBSL-класса объекта ключа доступа.
 */
public final class AccessKeyObjectRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaProperty> properties;

    private final IAccessKeyObjectBslInterface impl;
    private final AccessKeyObjectCtMetaObject ctMOInstance;

    public AccessKeyObjectRtMetaObject(IAccessKeyObjectBslInterface impl, G5CompatibilityMode cmptMode) {
        // This check runs only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IAccessKeyObjectBslInterface.class, impl);
        this.impl = impl;
        // The compile-time metaobject is built for the same mode, so both sides agree on which
        // Recompute variant exists and on its number.
        this.ctMOInstance = AccessKeyObjectCtMetaObject.get(cmptMode);
        this.methods = createMethodsList(ctMOInstance.getPermanentMetaMethods());
        this.properties = createPropertiesList(ctMOInstance);
    }

    @Override
    public G5TypeSpec owner() {
        return AccessKeyObjectCtMetaObject.OWNER;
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
                
                // Number 0 is the pre-7.0 variant. The Users argument passes through undefToNull
                // before the cast, so an omitted value reaches impl as null.
                this.impl.recomputeBefore7_0(
                    thisRef,
                    (IG5ReadableArray) MetaUtilsRt.undefToNull(params[0])
                    , bslProcess
                );
                // Recompute gives nothing back to XBSL, so the call yields null.
                return null;
            
            case 1:
                
                this.impl.recomputeSince7_0(
                    thisRef,
                    (IG5ReadableArray) MetaUtilsRt.undefToNull(params[0])
                    , bslProcess
                );
                return null;
            
            default:
                // An unknown number throws, with the number as the message.
                throw new IllegalStateException(Integer.toString(number));
         }
     }


    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

     @Override
     public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch (number) {
            case 0:
                // Number 0 is Hash, the only property, and its value comes from impl.getHash for
                // this receiver.
                return
                this.impl.getHash(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
         }
     }

     @Override
     public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Hash is read-only and there are no other properties, so every write throws with the
        // property number as the message.
        throw new IllegalStateException(Integer.toString(number));
     }

}
