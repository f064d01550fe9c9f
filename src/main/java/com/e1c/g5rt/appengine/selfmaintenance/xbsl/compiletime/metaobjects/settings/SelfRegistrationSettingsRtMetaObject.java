/*
 * Serves property reads on self-registration settings at run time by forwarding them to an
 * injected implementation of ISelfRegistrationSettingsBslInterface. Its property list is derived
 * from the compile-time INSTANCE, and getPropertyN maps that list's numbers 0, 1 and 2 onto the
 * three interface getters. Every write is refused.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.settings;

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
 * Мета-объект времени выполнения для настроек саморегистрации.
 */
public final class SelfRegistrationSettingsRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux,
    IMetaConstructorInvocationDemux
{
    /*
     * Свойства
     */

    private final List<ITypeRtMetaProperty> properties;

    /*
     * Зависимости
     */

    private final ISelfRegistrationSettingsBslInterface impl;

    /*
     * Конструктор
     */

    public SelfRegistrationSettingsRtMetaObject(ISelfRegistrationSettingsBslInterface impl)
    {
        // This is evaluated only when JVM assertions are enabled; with them off the implementation
        // is stored unchecked.
        assert MetaUtilsRt.checkBslImplName(ISelfRegistrationSettingsBslInterface.class, impl);
        this.impl = impl;

        // Built from the compile-time singleton so the runtime properties carry the same names and
        // numbers the switch below relies on.
        this.properties = createPropertiesList(SelfRegistrationSettingsCtMetaObject.INSTANCE);
    }

    /*
     * Представление класса в системе типов БСЛ
     */

    @Override
    public G5TypeSpec owner()
    {
        return SelfRegistrationSettingsCtMetaObject.OWNER;
    }

    /*
     * Свойства
     */

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return this.properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
    {
        Object thisRef = receiver;
        // Example: number 1 calls getLocalAccountRegistrationEnabled on the receiver and returns
        // its boolean boxed as Boolean. A number outside 0 to 2, say 3, throws
        // IllegalStateException with message "3".
        switch (number)
        {
            case 0:
                return impl.getAvailableConfirmationMethods(thisRef);
            case 1:
                return impl.getLocalAccountRegistrationEnabled(thisRef);
            case 2:
                return impl.getAvailableAuthenticationProviders(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        // All properties are read-only, so any write attempt throws, carrying the property number.
        throw new IllegalStateException(Integer.toString(number));
    }
}
