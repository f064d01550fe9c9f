/*
 * Declares, for the compiler, the self-registration settings type: three read-only properties,
 * each with an English and a Russian name and a number from 0 to 2. A single shared INSTANCE
 * builds the list once, and owner reports the settings type the properties belong to. The runtime
 * meta object derives its properties from this INSTANCE and serves reads by the same numbers, so
 * the numbers here must match its getPropertyN switch.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.settings;

import com.e1c.g5rt.appengine.core.users.common.types.AuthenticationProviderG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.OperationConfirmationMethodG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.settings.SelfRegistrationSettingsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SelfRegistrationSettingsCtMetaObject
    extends CompileMetaObjectBase
{
    /*
     * Компонентная модель
     */
    public static final G5TypeSpec OWNER = SelfRegistrationSettingsG5Type.INSTANCE;

    /**
     * This must stay after OWNER. Static fields initialize in textual order, and the constructor
     * reads OWNER while building properties, so moving this line above would build them with a
     * null owner.
     */
    public static final SelfRegistrationSettingsCtMetaObject INSTANCE =
        new SelfRegistrationSettingsCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private SelfRegistrationSettingsCtMetaObject()
    {
        this.properties = createPropertiesList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // The expected size of 3 matches the three properties added below.
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(3);

        // Number 0 is read at run time through getAvailableConfirmationMethods, and its type is a
        // readable set of confirmation methods.
        properties.add(CtMetaPropBuilder.prop(OWNER,
            "AvailableConfirmationMethods",
            "ДоступныеСпособыПодтверждения",
            0)
                .types(G5TypeSet.typeSet(
                    ReadableSetG5Type.of(G5TypeSet.typeSet(OperationConfirmationMethodG5Type.INSTANCE))))
                .readonly()
                .build());

        // Number 1 is a Boolean and maps to getLocalAccountRegistrationEnabled in the runtime
        // switch.
        properties.add(CtMetaPropBuilder.prop(OWNER,
            "LocalAccountRegistrationEnabled",
            "РазрешенаРегистрацияЛокальнойУчетнойЗаписи",
            1)
                .types(BooleanG5Type.typeSet())
                .readonly()
                .build());

        properties.add(CtMetaPropBuilder.prop(OWNER,
            "AvailableAuthenticationProviders",
            "ДоступныеПоставщикиАутентификации",
            2)
                .types(G5TypeSet.typeSet(
                    ReadableSetG5Type.of(G5TypeSet.typeSet(AuthenticationProviderG5Type.INSTANCE))))
                .readonly()
                .build());

        // The Guava immutable list is returned as is by getPermanentMetaProperties, so callers
        // cannot change it.
        return properties.build();
    }

    /*
     * Свойства
     */

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return this.properties;
    }

    /*
     * Представление класса в системе типов БСЛ
     */

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
