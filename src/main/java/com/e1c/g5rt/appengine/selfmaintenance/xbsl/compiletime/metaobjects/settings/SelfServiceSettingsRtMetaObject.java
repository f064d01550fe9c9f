/*
 * Serves property reads on self-service settings at run time by forwarding them to an injected
 * ISelfServiceSettingsBslInterface implementation. Properties come from the compile-time INSTANCE,
 * and getPropertyN maps numbers 0 and 1 to the two interface getters. Writes are always refused.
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
 * Мета-объект времени выполнения для настроек самообслуживания.
 */
public final class SelfServiceSettingsRtMetaObject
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

    private final ISelfServiceSettingsBslInterface impl;

    /*
     * Конструктор
     */

    public SelfServiceSettingsRtMetaObject(ISelfServiceSettingsBslInterface impl)
    {
        // Checked only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(ISelfServiceSettingsBslInterface.class, impl);
        this.impl = impl;

        // Taken from the compile-time singleton so the numbers match the cases of the switch
        // below.
        this.properties = createPropertiesList(SelfServiceSettingsCtMetaObject.INSTANCE);
    }

    /*
     * Представление класса в системе типов БСЛ
     */

    @Override
    public G5TypeSpec owner()
    {
        return SelfServiceSettingsCtMetaObject.OWNER;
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
        // Example: number 1 returns impl.getAvailableAuthenticationProviders(receiver). Number 2,
        // valid for self-registration settings, is out of range here and throws
        // IllegalStateException with message "2".
        switch (number)
        {
            case 0:
                return impl.getAvailableConfirmationMethods(thisRef);
            case 1:
                return impl.getAvailableAuthenticationProviders(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
    {
        // Both properties are read-only, so every write throws with the requested number.
        throw new IllegalStateException(Integer.toString(number));
    }
}
