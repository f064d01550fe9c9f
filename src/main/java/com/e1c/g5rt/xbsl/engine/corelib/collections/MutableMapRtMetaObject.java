/*
 * Runs mutable map methods at runtime by number and delegates to an injected
 * IMutableMapBslInterface implementation. The runtime method list comes from
 * MutableMapCtMetaObject.INSTANCE. Its numbers 0 to 2 are the case labels in callMethodN.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class MutableMapRtMetaObject
    extends MetaObjectBase
    implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;
    private final IMutableMapBslInterface impl;

    public MutableMapRtMetaObject(IMutableMapBslInterface impl)
    {
        // The check runs only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IMutableMapBslInterface.class, impl);
        this.impl = impl;
        // The compile-time descriptors are turned into runtime ones by the inherited
        // createMethodsList.
        methods = createMethodsList(MutableMapCtMetaObject.INSTANCE
                .getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner()
    {
        return MutableMapCtMetaObject.OWNER;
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
            impl.clear(thisRef);
            return null;
        case 1:
            // A null result from the one-argument remove becomes Undefined here. This matches the
            // compile-time return type of ValueType or Undefined.
            return MetaUtilsRt.nullToUndef(impl.remove(thisRef, params[0]));
        case 2:
            // The two-argument overload passes its result through unchanged, as declared Boolean.
            return impl.remove(thisRef, params[0], params[1]);
        default:
            // For example, number 3 throws IllegalStateException with message "3".
            throw new IllegalStateException(Integer.toString(number));
        }
    }
}
