/*
 * Serves read-only property access on user trusted device values at run time. Property descriptors
 * come from UserTrustedDeviceCtMetaObject.INSTANCE. getPropertyN forwards each property number,
 * with the receiver, to the matching getter of the IUserTrustedDeviceBslInterface passed to the
 * constructor.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Provides dynamic read-only property access support.
 */
public final class UserTrustedDeviceRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final IUserTrustedDeviceBslInterface impl;

    public UserTrustedDeviceRtMetaObject(IUserTrustedDeviceBslInterface impl) {
        // The name check is evaluated only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IUserTrustedDeviceBslInterface.class, impl);
        this.impl = impl;
        properties = createPropertiesList(UserTrustedDeviceCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return UserTrustedDeviceCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        final Object t = receiver;
        // Case numbers follow the compile-time property numbers, so number 2 reads PlatformKind
        // through getPlatformKind. Any number above 4 throws IllegalStateException with the number
        // as its message.
        switch (number) {
            case 0 -> {
                return impl.getId(t);
            }
            case 1 -> {
                return impl.getDescription(t);
            }
            case 2 -> {
                return impl.getPlatformKind(t);
            }
            case 3 -> {
                return impl.getBiometricsUsed(t);
            }
            case 4 -> {
                return impl.getPinCodeUsed(t);
            }
            default -> throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Every property is declared read-only, so any write throws, whatever the number; the
        // number becomes the exception message.
        throw new IllegalStateException(Integer.toString(number));
    }
}
