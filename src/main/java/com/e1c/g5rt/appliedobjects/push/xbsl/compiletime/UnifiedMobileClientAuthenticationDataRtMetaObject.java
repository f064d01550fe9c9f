/*
 * Forwards runtime property reads and constructor calls for the authentication data type to an
 * injected implementation, choosing the target by the number fixed in the compile-time
 * description. Properties and constructors come from the compile-time singleton, so both sides
 * share one numbering. Property writes are refused for every number.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class UnifiedMobileClientAuthenticationDataRtMetaObject extends MetaObjectBase implements
    IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final IUnifiedMobileClientAuthenticationDataBslInterface impl;

    public UnifiedMobileClientAuthenticationDataRtMetaObject(IUnifiedMobileClientAuthenticationDataBslInterface impl)
    {
        // The name check runs only when assertions are enabled; otherwise any implementation is
        // accepted.
        assert MetaUtilsRt.checkBslImplName(IUnifiedMobileClientAuthenticationDataBslInterface.class, impl);
        this.impl = impl;
        this.properties = createPropertiesList(UnifiedMobileClientAuthenticationDataCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(UnifiedMobileClientAuthenticationDataCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return UnifiedMobileClientAuthenticationDataCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public Object getPropertyN(final int number, Object selfOrNull, IBslProcess bslProcess)
    {
        // The receiver is handed to impl unchanged, and no null check happens here.
        Object self = selfOrNull;

        switch (number)
        {
            case 0:
                return impl.getLink(self);
            case 1:
                return impl.getKey(self);
            // Any number other than 0 or 1 matches no compile-time property, and the number
            // becomes the exception message.
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    /**
     * This throws for any number, valid or not, with the number as the message.
     */
    @Override
    public void setPropertyN(final int number, Object selfOrNull, Object value, IBslProcess bslProcess)
    {
        // Все свойства только для чтения
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type ownerType, final int number, Object[] params, IBslProcess bslProcess)
    {
        switch (number)
        {
            case 0:
                // The casts assume the Link, Key argument order of compile-time constructor 0. A
                // non-string argument throws ClassCastException, while null passes the cast and
                // reaches impl.
                return impl.constructor((String) params[0], 
                                        (String) params[1],
                                        bslProcess);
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
