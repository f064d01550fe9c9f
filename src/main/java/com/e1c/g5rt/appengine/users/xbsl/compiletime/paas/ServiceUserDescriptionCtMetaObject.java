/*
 * Describes to the compiler the script-visible shape of the service-user description type: seven
 * instance methods, twelve read-only properties and one constructor, each with an English name, a
 * Russian name and a numeric index. The three lists are built once, by static factory methods,
 * while the singleton is being constructed, and the getters then return them as they are. The
 * runtime meta-object switches on these same indexes, so each number here must match a case label
 * in ServiceUserDescriptionRtMetaObject.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.AccountG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AuthenticationProviderG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.EsiaAccountG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.ServiceUserDescriptionG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.TwoFactorAuthenticationG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserIdG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserTrustedDeviceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Система метаобъектов времени компиляции для типа {@link ServiceUserDescriptionG5Type}.
 */
@SuppressWarnings("javadoc")
public final class ServiceUserDescriptionCtMetaObject
    extends CompileMetaObjectBase
{

    public static final G5TypeSpec OWNER = ServiceUserDescriptionG5Type.INSTANCE;
    /**
     * INSTANCE must stay below OWNER, because constructing it runs the list factories, which pass
     * OWNER to every builder. If the order were swapped, they would see null.
     */
    public static final ServiceUserDescriptionCtMetaObject INSTANCE = new ServiceUserDescriptionCtMetaObject();

    private ServiceUserDescriptionCtMetaObject()
    {
    }

    /**
     * Instance field initializers run in text order during construction, before the empty
     * constructor body. So this field and the later properties and ctors fields are filled even
     * though they appear after the constructor.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size is only a capacity hint; it matches the seven methods added below,
        // with indexes 0 to 6.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(7);

        // The arguments to meth are the owner, the English name, the Russian name and the dispatch
        // index. Every With* method declares the description type as its return type, so calls can
        // be chained at compile time. Index 0 reaches impl.withPresentation at runtime.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "WithPresentation", "СПредставлением", 0)
                .returns(G5TypeSet.typeSet(ServiceUserDescriptionG5Type.INSTANCE))
                .params(1)
                .p("Presentation", "Представление", StringG5Type.typeSet())
                .build());

        // The parameter type is a readable set of accounts. The runtime casts it to IG5ReadableSet
        // and, for this method only, also passes the process object.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "WithAccounts", "СУчетнымиЗаписями", 1)
                .returns(G5TypeSet.typeSet(ServiceUserDescriptionG5Type.INSTANCE))
                .params(1)
                .p("Accounts", "УчетныеЗаписи", G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(AccountG5Type.INSTANCE))))
                .build());

        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "WithLogin", "СЛогином", 2)
                .returns(G5TypeSet.typeSet(ServiceUserDescriptionG5Type.INSTANCE))
                .params(1)
                .p("Login", "Логин", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "WithPhone", "СТелефоном", 3)
                .returns(G5TypeSet.typeSet(ServiceUserDescriptionG5Type.INSTANCE))
                .params(1)
                .p("Phone", "Телефон", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "WithEmail", "СЭлектроннойПочтой", 4)
                .returns(G5TypeSet.typeSet(ServiceUserDescriptionG5Type.INSTANCE))
                .params(1)
                .p("Email", "ЭлектроннаяПочта", StringG5Type.typeSet())
                .build());

        // Built with typeSetUndef rather than typeSet, the same type set as the EsiaAccount
        // property at index 9. The runtime passes the argument on as a plain Object.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "WithEsiaAccount", "СУчетнойЗаписьюЕсиа", 5)
                .returns(G5TypeSet.typeSet(ServiceUserDescriptionG5Type.INSTANCE))
                .params(1)
                .p("EsiaAccount", "УчетнаяЗаписьЕсиа", G5TypeSet.typeSetUndef(EsiaAccountG5Type.INSTANCE))
                .build());

        // Uses a plain typeSet, unlike EsiaAccount, and matches the TwoFactorAuthentication
        // property at index 10; the last method index is 6.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "WithTwoFactorAuthentication", "СДвухфакторнойАутентификацией", 6)
                .returns(G5TypeSet.typeSet(ServiceUserDescriptionG5Type.INSTANCE))
                .params(1)
                .p("TwoFactorAuthentication", "ДвухфакторнаяАутентификация", G5TypeSet.typeSet(TwoFactorAuthenticationG5Type.INSTANCE))
                .build());

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // The capacity hint of twelve matches the properties added below, with indexes 0 to 11.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(12);

        // Every property in this list is built with readonly(), which fits the runtime
        // setPropertyN throwing for every index. Index 0, Id, is read through impl.getId.
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
                .types(G5TypeSet.typeSet(UserIdG5Type.INSTANCE))
                .readonly()
                .build());

        properties.add(
                CtMetaPropBuilder.prop(OWNER, "Presentation", "Представление", 1)
                    .types(StringG5Type.typeSet())
                    .readonly()
                    .build());

        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Accounts", "УчетныеЗаписи", 2)
                .types(G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(AccountG5Type.INSTANCE))))
                .readonly()
                .build());

        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Login", "Логин", 3)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());

        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Phone", "Телефон", 4)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());

        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Email", "ЭлектроннаяПочта", 5)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());

        properties.add(
            CtMetaPropBuilder.prop(OWNER, "PhoneConfirmed", "ТелефонПодтвержден", 6)
                .types(BooleanG5Type.typeSet())
                .readonly()
                .build());

        // A readable map keyed by authentication provider, with values typed by typeSetUndef of
        // the object type. Index 7 reaches impl.getAuthData at runtime, so the link is the index,
        // not the name.
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "AuthenticationData", "ДанныеАутентификации", 7)
                .types(G5TypeSet.typeSet(ReadableMapG5Type.of(G5TypeSet.typeSet(AuthenticationProviderG5Type.INSTANCE),
                                                              G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
                .readonly()
                .build());

        properties.add(
            CtMetaPropBuilder.prop(OWNER, "EmailConfirmed", "ЭлектроннаяПочтаПодтверждена", 8)
                .types(BooleanG5Type.typeSet())
                .readonly()
                .build());

        properties.add(
            CtMetaPropBuilder.prop(OWNER, "EsiaAccount", "УчетнаяЗаписьЕсиа", 9)
                .types(G5TypeSet.typeSetUndef(EsiaAccountG5Type.INSTANCE))
                .readonly()
                .build());

        properties.add(
            CtMetaPropBuilder.prop(OWNER, "TwoFactorAuthentication", "ДвухфакторнаяАутентификация", 10)
                .types(G5TypeSet.typeSet(TwoFactorAuthenticationG5Type.INSTANCE))
                .readonly()
                .build());

        // TrustedDevices, at index 11, is the highest property index; adding a property means
        // adding a matching case in getPropertyN.
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "TrustedDevices", "ДоверенныеУстройства", 11)
                .types(G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(UserTrustedDeviceG5Type.INSTANCE))))
                .readonly()
                .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors()
    {
        return ctors;
    }

    /**
     * Like methods and properties, this field is filled during construction, even though it is
     * declared after its getter.
     */
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private static List<CompileTimeMetaConstructor> createConstructorList()
    {
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);

        // Constructor index 0 takes three parameters in the order ListId, Presentation, Login.
        // Only Login gets an extra argument to p. The runtime create still reads all three
        // positions, casting params[0] to UUID and params[1] and params[2] to String.
        constructors.add(
            CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(3)
                .p("ListId", "ИдСписка", UuidG5Type.typeSet())
                .p("Presentation", "Представление", StringG5Type.typeSet())
                .p("Login", "Логин", StringG5Type.typeSet(), "")
                .build());

        return constructors.build();
    }
}
