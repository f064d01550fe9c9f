/*
 * Declares, for the compiler, the self-service settings type: two read-only properties numbered 0
 * and 1, each with an English and a Russian name. They are held in an immutable list built once by
 * the shared INSTANCE. Unlike the self-registration settings it has no local-account flag, so the
 * authentication providers property takes number 1 rather than 2. SelfServiceSettingsRtMetaObject
 * derives its properties from INSTANCE and dispatches reads by these numbers.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.settings;

import com.e1c.g5rt.appengine.core.users.common.types.AuthenticationProviderG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.OperationConfirmationMethodG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.settings.SelfServiceSettingsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Мета-объект времени компиляции для настроек самообслуживания.
 */
public final class SelfServiceSettingsCtMetaObject
    extends CompileMetaObjectBase
{
    /*
     * Компонентная модель
     */
    public static final G5TypeSpec OWNER = SelfServiceSettingsG5Type.INSTANCE;

    /**
     * Declared after OWNER because static fields initialize in textual order and building the
     * properties reads OWNER.
     */
    public static final SelfServiceSettingsCtMetaObject INSTANCE =
        new SelfServiceSettingsCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private SelfServiceSettingsCtMetaObject()
    {
        this.properties = createPropertiesList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // The expected size of 2 matches the two properties added below.
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(2);

        properties.add(CtMetaPropBuilder.prop(OWNER,
            "AvailableConfirmationMethods",
            "ДоступныеСпособыПодтверждения",
            0)
                .types(G5TypeSet.typeSet(
                    ReadableSetG5Type.of(G5TypeSet.typeSet(OperationConfirmationMethodG5Type.INSTANCE))))
                .readonly()
                .build());

        // Number 1 must match case 1 of the runtime getPropertyN, which calls
        // getAvailableAuthenticationProviders.
        properties.add(CtMetaPropBuilder.prop(OWNER,
            "AvailableAuthenticationProviders",
            "ДоступныеПоставщикиАутентификации",
            1)
                .types(G5TypeSet.typeSet(
                    ReadableSetG5Type.of(G5TypeSet.typeSet(AuthenticationProviderG5Type.INSTANCE))))
                .readonly()
                .build());

        // Returned directly by getPermanentMetaProperties; being immutable, it cannot be altered
        // by callers.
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
