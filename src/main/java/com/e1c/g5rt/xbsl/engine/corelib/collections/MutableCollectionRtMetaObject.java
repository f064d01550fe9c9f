/*
 * Runs mutable collection methods at runtime by number and forwards each call to an injected
 * IMutableCollectionBslInterface implementation. The method list is derived from the compile-time
 * singleton MutableCollectionCtMetaObject.INSTANCE. callMethodN's numbers 0 to 3 follow that
 * object's numbering, so the two files must change together.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class MutableCollectionRtMetaObject
    extends MetaObjectBase
    implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;
    private final IMutableCollectionBslInterface impl;

    public MutableCollectionRtMetaObject(IMutableCollectionBslInterface impl)
    {
        // The check runs only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IMutableCollectionBslInterface.class, impl);
        this.impl = impl;
        // createMethodsList is inherited from MetaObjectBase and converts the compile-time
        // descriptors into runtime ones.
        methods = createMethodsList(MutableCollectionCtMetaObject.INSTANCE
                .getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner()
    {
        // The runtime object shares the compile-time OWNER, so both sides refer to one type.
        return MutableCollectionCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
    {
        final var thisRef = receiver;
        switch (number)
        {
        case 0:
            // Clear returns nothing, so the caller receives null.
            impl.clear(thisRef);
            return null;
        case 1:
            // The item is passed unconverted. The implementation's result is returned as the
            // Boolean that the compile-time description declares.
            return impl.remove(thisRef, params[0]);
        case 2:
            // The argument is cast to IG5Iterable and throws ClassCastException if it is a
            // different type.
            return impl.removeAll(thisRef, (IG5Iterable<?>) params[0]);
        case 3:
            return impl.retainAll(thisRef, (IG5Iterable<?>) params[0]);
        default:
            // Numbers outside 0 to 3 throw, with the number as the message.
            throw new IllegalStateException(Integer.toString(number));
        }
    }
}
