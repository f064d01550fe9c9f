/*
 * Describes the settings type to the compiler: ten typed properties, each with an English name, a
 * Russian name and a fixed index, and one constructor numbered 0 that takes a single accounts
 * service. The single shared instance builds both lists once in its private constructor, and every
 * accessor returns those same immutable lists. The property indexes and the constructor number are
 * the values the runtime meta object switches on, so each entry here must keep its index in step
 * with the matching case there.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.EsiaAccountsServiceSettingsG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.EsiaIdentificationMethodG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EsiaAccountsServiceSettingsCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = EsiaAccountsServiceSettingsG5Type.INSTANCE;

    /**
     * Must stay below OWNER: static fields initialize in textual order, and the constructor's list
     * builders read OWNER, which would still be null if this line came first.
     */
    public static final EsiaAccountsServiceSettingsCtMetaObject INSTANCE = new EsiaAccountsServiceSettingsCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    private EsiaAccountsServiceSettingsCtMetaObject() {
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    // properties

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Expected size 10 matches the ten properties added below; adding more would still work,
        // since the builder grows.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(10);
        // The final argument is the property index; index 0 here pairs with case 0 in the runtime
        // getter and setter.
        properties.add(CtMetaPropBuilder.prop(OWNER, "AuthorizationUrl", "АдресАвторизации", 0)
            .types(StringG5Type.typeSet())
            .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "TokenUrl", "АдресТокена", 1)
            .types(StringG5Type.typeSet())
            .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "UserInfoUrl", "АдресПользовательскойИнформации", 2)
            .types(StringG5Type.typeSet())
            .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "ClientId", "ИдКлиента", 3)
            .types(StringG5Type.typeSet())
            .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "KeyStoreKind", "ВидХранилищаКлючей", 4)
            .types(StringG5Type.typeSet())
            .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "KeyStorePassword", "ПарольХранилищаКлючей", 5)
            .types(StringG5Type.typeSet())
            .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "PrivateKeyEntryAlias", "ПсевдонимЗаписиЗакрытогоКлюча", 6)
            .types(StringG5Type.typeSet())
            .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "PrivateKeyPassword", "ПарольЗакрытогоКлюча", 7)
            .types(StringG5Type.typeSet())
            .build());

        // Typed as bytes, so the runtime setter casts its value to a byte string.
        properties.add(CtMetaPropBuilder.prop(OWNER, "EsiaResponseCertificate", "СертификатДляОтветовЕсиа", 8)
            .types(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
            .build());

        // The allowed type is a readable array whose elements are identification method values,
        // not a single method.
        properties.add(CtMetaPropBuilder.prop(OWNER, "IdentifyBy", "ИдентифицироватьПо", 9)
            .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(EsiaIdentificationMethodG5Type.INSTANCE))))
            .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    // constructors

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // Number 0 with exactly one parameter; the runtime create reads params[0] as this Service
        // argument.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
            .params(1)
            .p("Service", "Сервис", G5TypeSet.typeSet(AccountsServiceG5Type.INSTANCE))
            .build());

        return constructors.build();
    }

}
