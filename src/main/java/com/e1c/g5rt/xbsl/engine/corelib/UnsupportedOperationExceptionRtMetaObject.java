/*
 * Turns a constructor call on the unsupported-operation exception type into a call on the injected
 * implementation. The constructor metadata comes from the compile-time instance. create picks the
 * implementation method by the constructor number declared there.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

@SuppressWarnings("unused")
public final class UnsupportedOperationExceptionRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
               IMetaPropertyInvocationDemux,
               IMetaConstructorInvocationDemux
{

    private final List<IMetaConstructor>                    ctors;
    private final IUnsupportedOperationExceptionBslInterface impl;

    public UnsupportedOperationExceptionRtMetaObject(IUnsupportedOperationExceptionBslInterface impl)
    {
        // This check runs only when JVM assertions are enabled; otherwise any implementation is
        // accepted.
        assert MetaUtilsRt.checkBslImplName(IUnsupportedOperationExceptionBslInterface.class, impl);

        this.impl = impl;
        // Built from the compile-time descriptor, so the runtime constructor numbers match the
        // ones the compiler resolved.
        ctors = createConstructorList(UnsupportedOperationExceptionCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return UnsupportedOperationExceptionCtMetaObject.OWNER;
    }

    @Override
    public Object create(IG5Type owner, int number, Object[] params, IBslProcess bslProcess)
    {
        // Each case mirrors one compile-time constructor: 1 passes the description, 2 the cause,
        // and 3 both in declared order. The casts assume the arguments already match the declared
        // types, and a mismatched value raises ClassCastException. An unknown number throws
        // IllegalStateException with the number as its message.
        switch (number)
        {
            case 0:
                return impl.ctor();
            case 1:
                return impl.ctorDescription(
                    (String)params[0]);
            case 2:
                return impl.ctorCause(
                    (G5AppliedException)params[0]);
            case 3:
                return impl.ctorDescriptionCause(
                    (String)params[0],
                    (G5AppliedException)params[1]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors()
    {
        return ctors;
    }

}
