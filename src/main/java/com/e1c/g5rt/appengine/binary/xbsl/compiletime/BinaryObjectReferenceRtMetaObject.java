/*
 * Forwards script calls on a binary object reference to an IBinaryObjectReferenceBslInterface
 * implementation. Its method list is derived from the compile-time
 * BinaryObjectReferenceCtMetaObject list, which has one entry, and callMethodN maps number 0 to
 * load. It overrides none of the property or constructor dispatch methods.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class BinaryObjectReferenceRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;

    private final IBinaryObjectReferenceBslInterface impl;

    public BinaryObjectReferenceRtMetaObject(IBinaryObjectReferenceBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IBinaryObjectReferenceBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(BinaryObjectReferenceCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return BinaryObjectReferenceCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        return switch (number) {
            // load is the only call here that also receives the process, which is passed through
            // as is. Any other number throws IllegalStateException with that number as the
            // message.
            case 0 -> this.impl.load(thisRef, bslProcess);
            default -> throw new IllegalStateException(Integer.toString(number));
        };
    }
}
