/*
 * Serves read access and construction of users activation settings at run time. The property and
 * constructor lists are derived from UsersActivationSettingsCtMetaObject.INSTANCE. getPropertyN
 * maps property numbers 0 and 1 to the email and phone activation getters, and create maps
 * constructor number 0 to impl.constructor. All work is delegated to the
 * IUsersActivationSettingsBslInterface given to the constructor.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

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

/**
 * Provides dynamic read-only property access and construction support.
 */
public final class UsersActivationSettingsRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final IUsersActivationSettingsBslInterface impl;

    public UsersActivationSettingsRtMetaObject(IUsersActivationSettingsBslInterface impl) {
        // This check is evaluated only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IUsersActivationSettingsBslInterface.class, impl);
        this.impl = impl;
        properties = createPropertiesList(UsersActivationSettingsCtMetaObject.INSTANCE);
        ctors = createConstructorList(UsersActivationSettingsCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return UsersActivationSettingsCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        final Object t = receiver;
        // Number 0 reads ActivationByEmail and number 1 reads ActivationByPhone, matching the
        // compile-time numbering; other numbers throw IllegalStateException.
        switch (number) {
            case 0 -> {
                return impl.getActivationByEmail(t);
            }
            case 1 -> {
                return impl.getActivationByPhone(t);
            }
            default -> throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Both properties are declared read-only, so every write throws with the property number
        // as its message.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // Only constructor number 0 exists. params[0] and params[1] are cast to Boolean in the
        // order the compile-time constructor declares, ActivationByEmail then ActivationByPhone. A
        // non-Boolean argument fails with ClassCastException, and any other constructor number
        // throws IllegalStateException.
        switch (number) {
            case 0 -> {
                return impl.constructor((Boolean) params[0], (Boolean) params[1]);
            }
            default -> throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
