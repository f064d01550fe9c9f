/*
 * Describes the UserList type to the compiler through one shared instance. That instance holds
 * immutable lists of six methods, eleven read-only properties and one constructor, all tied to
 * OWNER. Each list is built once by a static factory while the instance's fields initialize, and
 * every entry carries an English name, a Russian name and a number. UserListRtMetaObject reads
 * these lists through INSTANCE and switches on the same numbers, so a number changed here must
 * change in its switch there too. Every method returns the UserList type itself, so calls can be
 * chained.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceSettingsG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.PasswordPolicyG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SmsGatewayG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SmtpGatewayG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserListG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersActivationSettingsG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersSelfRegistrationSettingsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class UserListCtMetaObject extends CompileMetaObjectBase
{
    /**
     * OWNER must stay declared above INSTANCE. Static fields initialize in textual order, and
     * creating INSTANCE runs the field initializers that pass OWNER to every builder, so moving it
     * below would hand those builders null.
     */
    public final static G5TypeSpec OWNER = UserListG5Type.INSTANCE;
    static public final UserListCtMetaObject INSTANCE = new UserListCtMetaObject();
    
    /**
     * Private so that INSTANCE is the only object; the field initializers below run as part of
     * this constructor and build all three lists.
     */
    private UserListCtMetaObject()
    {
    }
    
    // методы
    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size only presizes the builder, so adding more or fewer than six methods
        // still works. The last argument to meth is the dispatch number, running from 0 for
        // WithName to 5 for WithActivationSettings; UserListRtMetaObject.callMethodN switches on
        // it.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(6);
        
        // СНазванием
        { 
            // params(1) matches the single p call that follows, just as params(2) matches the two
            // p calls in the two-parameter blocks below.
            CtMetaMethodBuilder builder = 
                CtMetaMethodBuilder
                .meth(OWNER, "WithName", "СНазванием", 0)
                .returns(G5TypeSet.typeSet(UserListG5Type.INSTANCE))
                .params(1);
            // Название
            builder.p("Name", "Название"
                , StringG5Type.typeSet());
            
            // Each method sits in its own braced block so the local name builder can be reused
            // without clashes.
            nonStaticMethods.add(builder.build());
        }
        
        // ССамостоятельнойРегистрацией
        { 
            // Only the second parameter, Settings, gets MetaUtilsCt.SKIP, as Policy does in
            // WithPasswordPolicy. At runtime both reach impl as plain Object without a cast.
            CtMetaMethodBuilder builder = 
                CtMetaMethodBuilder
                .meth(OWNER, "WithSelfRegistration", "ССамостоятельнойРегистрацией", 1)
                .returns(G5TypeSet.typeSet(UserListG5Type.INSTANCE))
                .params(2);
            // Разрешено
            builder.p("Allowed", "Разрешено"
                , BooleanG5Type.typeSet());
            // Настройки
            builder.p("Settings", "Настройки"
                , G5TypeSet.typeSet(UsersSelfRegistrationSettingsG5Type.INSTANCE)
                , MetaUtilsCt.SKIP);
            
            nonStaticMethods.add(builder.build());
        }
        
        // СНастройкамиСервисовУчетныхЗаписей
        { 
            // Settings is typed as a readable set whose elements are AccountsServiceSettings
            // values; the runtime casts the argument to IG5ReadableSet to match.
            CtMetaMethodBuilder builder = 
                CtMetaMethodBuilder
                .meth(OWNER, "WithAccountsServicesSettings", "СНастройкамиСервисовУчетныхЗаписей", 2)
                .returns(G5TypeSet.typeSet(UserListG5Type.INSTANCE))
                .params(1);
            // Настройки
            builder.p("Settings", "Настройки"
                , G5TypeSet.typeSet(
                    ReadableSetG5Type.of(
                        G5TypeSet.typeSet(AccountsServiceSettingsG5Type.INSTANCE))));
            
            nonStaticMethods.add(builder.build());
        }
        
        // СПолитикойПаролей
        { 
            CtMetaMethodBuilder builder = 
                CtMetaMethodBuilder
                .meth(OWNER, "WithPasswordPolicy", "СПолитикойПаролей", 3)
                .returns(G5TypeSet.typeSet(UserListG5Type.INSTANCE))
                .params(2);
            // Включено
            builder.p("Enabled", "Включено"
                , BooleanG5Type.typeSet());
            // Политика
            builder.p("Policy", "Политика"
                , G5TypeSet.typeSet(PasswordPolicyG5Type.INSTANCE)
                , MetaUtilsCt.SKIP);
            
            nonStaticMethods.add(builder.build());
        }
        
        // СЛичнымиДаннымиВСообщениях
        { 
            CtMetaMethodBuilder builder = 
                CtMetaMethodBuilder
                .meth(OWNER, "WithPersonalDataInMessages", "СЛичнымиДаннымиВСообщениях", 4)
                .returns(G5TypeSet.typeSet(UserListG5Type.INSTANCE))
                .params(1);
            // Включать
            builder.p("Include", "Включать"
                , BooleanG5Type.typeSet());
            
            nonStaticMethods.add(builder.build());
        }
        
        // СНастройкамиАктивации
        { 
            CtMetaMethodBuilder builder = 
                CtMetaMethodBuilder
                .meth(OWNER, "WithActivationSettings", "СНастройкамиАктивации", 5)
                .returns(G5TypeSet.typeSet(UserListG5Type.INSTANCE))
                .params(1);
            // Настройки
            builder.p("Settings", "Настройки"
                , G5TypeSet.typeSet(UsersActivationSettingsG5Type.INSTANCE));
            
            nonStaticMethods.add(builder.build());
        }
        
        // build() yields an immutable list, so every caller of getPermanentMetaMethods shares the
        // same list and none can alter it.
        return nonStaticMethods.build();
    } 
    /**
     * An instance field filled from a static factory, so the list exists as soon as INSTANCE is
     * constructed.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return this.methods;
    }
    
    // свойства
    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // Property numbers 0 to 10 are the cases of UserListRtMetaObject.getPropertyN; for
        // example, 5 maps to getAccountsServicesSettings. Every property is marked readonly, which
        // matches the runtime setPropertyN that throws for any number.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(11);
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
                .types(UuidG5Type.typeSet())
                .readonly()
                .build());
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "Name", "Название", 1)
                    .types(StringG5Type.typeSet())
                    .readonly()
                    .build());
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "SelfRegistrationAllowed", "РазрешенаСамостоятельнаяРегистрация", 2)
                    .types(BooleanG5Type.typeSet())
                    .readonly()
                    .build());
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "SelfRegistrationSettings", "НастройкиСамостоятельнойРегистрации", 3)
                    .types(G5TypeSet.typeSet(UsersSelfRegistrationSettingsG5Type.INSTANCE))
                    .readonly()
                    .build());
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "ActivationSettings", "НастройкиАктивации", 4)
                    .types(G5TypeSet.typeSet(UsersActivationSettingsG5Type.INSTANCE))
                    .readonly()
                    .build());
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "AccountsServicesSettings", "НастройкиСервисовУчетныхЗаписей", 5)
                    .types(G5TypeSet.typeSet(
                        ReadableSetG5Type.of(
                            G5TypeSet.typeSet(AccountsServiceSettingsG5Type.INSTANCE))))
                    .readonly()
                    .build());
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "PasswordPolicy", "ПолитикаПаролей", 6)
                    .types(G5TypeSet.typeSet(PasswordPolicyG5Type.INSTANCE))
                    .readonly()
                    .build());
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "PasswordPolicyEnabled", "ПолитикаПаролейВключена", 7)
                    .types(BooleanG5Type.typeSet())
                    .readonly()
                    .build());
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "IncludePersonalDataInMessages", "ВключатьЛичныеДанныеВСообщения", 8)
                    .types(BooleanG5Type.typeSet())
                    .readonly()
                    .build());
        // SmtpGateways and SmsGateways are typed as arrays of gateway values, whereas
        // AccountsServicesSettings is typed as a readable set.
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "SmtpGateways", "ШлюзыSmtp", 9)
                    .types(G5TypeSet.typeSet(ArrayG5Type.of(
                        G5TypeSet.typeSet(SmtpGatewayG5Type.INSTANCE))))
                    .readonly()
                    .build());
        properties.add(
                CtMetaPropBuilder.prop(OWNER, "SmsGateways", "ШлюзыSms", 10)
                    .types(G5TypeSet.typeSet(ArrayG5Type.of(
                        G5TypeSet.typeSet(SmsGatewayG5Type.INSTANCE))))
                    .readonly()
                    .build());
        return properties.build();
    }
    /**
     * Built once when INSTANCE is created and returned unchanged by getPermanentMetaProperties.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    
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
    
    // ctor
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();
    
    /**
     * Each constructor is exposed here as a parameter collection; the list holds the single entry
     * built below.
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors()
    {
        return ctors;
    }
    /**
     * Declares the only constructor, number 0, with one string Name parameter;
     * UserListRtMetaObject.create casts params[0] to String for it.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList()
    {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        {
            CtMetaCtorBuilder builder = CtMetaCtorBuilder.ctor(OWNER, 0).params(1);
            // Название
            builder.p("Name", "Название", StringG5Type.typeSet());
            constructors.add(builder.build());
        }
        
        return constructors.build();
    }
}
