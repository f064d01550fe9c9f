/*
 * Runtime side of the Strings type. It reuses OWNER and the method list from StringsCtMetaObject,
 * so both sides agree on the type and its methods, and it forwards each call to the
 * IStringsBslInterface given to its constructor. Calls arrive at callMethodN with a method id, and
 * each case casts its arguments and calls the matching impl method.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

/**
 * Runtime meta data for built-in Strings type.
 */
public final class StringsRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;

    private final IStringsBslInterface impl;

    public StringsRtMetaObject(IStringsBslInterface impl)
    {
        // The check runs only when assertions are enabled; impl is stored either way.
        assert MetaUtilsRt.checkBslImplName(IStringsBslInterface.class, impl);

        this.impl = impl;
        this.methods = createMethodsList(StringsCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner()
    {
        return StringsCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(IBslProcess bslProcess)
    {
        return impl.getInstance();
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public Object callMethodN(int fuid, Object thisRefObj, Object[] params, final IBslProcess bslProcess)
    {
        final Object thisRef = thisRefObj;

        // Ids follow StringsCtMetaObject: 0 is Template, 1 is Join and 2 is Repeat. A cast throws
        // ClassCastException if an argument has another runtime type.
        switch (fuid)
        {
            case 0:
                return impl.template(thisRef, (String) params[0], params[1], bslProcess);

            case 1:
                return impl.join(thisRef, (IG5Iterable) params[0], (String) params[1], bslProcess);

            case 2:
                // Count is validated in its raw form before asInt turns it into an int.
                NonNegativeValuesValidator.INSTANCE.validate(params[1]);
                return impl.repeat(thisRef, (String) params[0], MetaUtilsRt.asInt(params[1], 1));

            // Any other id throws IllegalStateException whose message is the id; for example, fuid
            // 5 gives the message "5".
            default:
                throw new IllegalStateException(Integer.toString(fuid));
        }
    }
}
