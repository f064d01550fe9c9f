/*
 * Resolves users-related types to their compile-time meta-objects for one environment type. The
 * constructor stores the structure layout provider and a server flag derived from the environment
 * type. getMetaObjectWithoutModuleMethods then tests the requested type against a fixed list of
 * type singletons in order and returns the first match, or null when none applies. The users
 * project, object, reference and data types get meta-objects built per call from the compatibility
 * mode, a structure layout or the server flag; every other listed type maps to a shared INSTANCE.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.users.common.types.AccessTokenRequestDataG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccessTokenRequestDescriptionG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccountG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceSettingsG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AuthenticationProviderG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.EsiaAccountG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.EsiaAccountsServiceSettingsG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.PasswordPolicyG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SecondAuthenticationFactorEmailG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SecondAuthenticationFactorG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SecondAuthenticationFactorSmsG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.ServiceUserDescriptionG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SmsGatewayG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SmtpGatewayG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.TwoFactorAuthenticationG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserIdG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserListG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserTrustedDeviceG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersActivationSettingsG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersDataG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersSelfRegistrationSettingsG5Type;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.metaobjects.UserCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.metaobjects.UserRefCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.metaobjects.UsersCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.metaobjects.UsersDataCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.AccessTokenRequestDataCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.AccessTokenRequestDescriptionCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.AccountCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.AccountsServiceCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.AccountsServiceSettingsCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.AuthenticationProviderCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.EsiaAccountCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.EsiaAccountsServiceSettingsCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.PasswordPolicyCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.SecondAuthenticationFactorCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.SecondAuthenticationFactorEmailCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.SecondAuthenticationFactorSmsCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.ServiceUserDescriptionCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.ServiceUsersCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.SmsGatewayCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.SmtpGatewayCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.TwoFactorAuthenticationCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.UserIdCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.UserListCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.UserListsCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.UserTrustedDeviceCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.UsersActivationSettingsCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.paas.UsersSelfRegistrationSettingsCtMetaObject;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.types.ServiceUsersG5Type;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.types.UserListsG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * UsersCtEnvironmentFactory creates instances with the providers from the compile-time services.
 * All fields are final and set only in the constructor, so one instance can answer repeated
 * lookups.
 */
public final class UsersCtEnvironment
    implements ICtEnvironmentPart
{
    /**
     * Metadata provider taken from the compile-time services at construction.
     */
    private final IRtMetadataProvider mdProvider;
    /**
     * Source of the field layouts for the users object and users data types; it is queried on
     * every lookup of those two types, not cached here.
     */
    private final IStructureLayoutProvider structureLayoutProvider;

    /**
     * True for any server environment type; decided once in the constructor and passed to each
     * user reference meta-object.
     */
    private final boolean isServerEnv;
    public UsersCtEnvironment(IRtMetadataProvider mdProvider, IStructureLayoutProvider structureLayoutProvider,
                              IEnvironmentType environmentType)
    {
        this.mdProvider = mdProvider;
        this.structureLayoutProvider = structureLayoutProvider;
        // EnvironmentTypes.isAnyServer reduces the environment type to a single flag, so a
        // different environment type needs a new instance.
        this.isServerEnv = EnvironmentTypes.isAnyServer(environmentType);
    }

    @Override
    public @Nullable ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type,
                                                                             ICompileEnvironment env)
    {
        // The users project meta-object depends on the compile environment's compatibility mode,
        // so UsersCtMetaObject.get resolves it on each call instead of it being held as a
        // constant.
        if (type.equals(UsersG5ProjectType.INSTANCE))
            return UsersCtMetaObject.get(env.getCompatibilityMode());
        // The users object meta-object is built from the structure layout of the users object
        // type; see getUserMetaObject.
        if (type.equals(UsersObjectG5ProjectType.INSTANCE))
            return getUserMetaObject();
        // The reference meta-object receives the server flag fixed at construction; this is the
        // only branch that uses isServerEnv.
        if (type.equals(UsersReferenceG5ProjectType.INSTANCE))
            return getUserRefMetaObject(isServerEnv);
        // Users data is built inline from the layout of the users data type, giving a new object
        // on each call, like the object and reference branches.
        if (type.equals(UsersDataG5ProjectType.INSTANCE))
            return new UsersDataCtMetaObject(structureLayoutProvider.getLayout(UsersDataG5ProjectType.INSTANCE));
        // From here on every branch returns a shared singleton, so which object is returned does
        // not depend on the environment, the compatibility mode or any layout.
        if (type.equals(UserListsG5Type.INSTANCE))
            return UserListsCtMetaObject.INSTANCE;
        if (type.equals(UserListG5Type.INSTANCE))
            return UserListCtMetaObject.INSTANCE;
        if (type.equals(UserIdG5Type.INSTANCE))
            return UserIdCtMetaObject.INSTANCE;
        if (type.equals(ServiceUserDescriptionG5Type.INSTANCE))
            return ServiceUserDescriptionCtMetaObject.INSTANCE;
        if (type.equals(AccessTokenRequestDescriptionG5Type.INSTANCE))
            return AccessTokenRequestDescriptionCtMetaObject.INSTANCE;
        if (type.equals(AccessTokenRequestDataG5Type.INSTANCE))
            return AccessTokenRequestDataCtMetaObject.INSTANCE;
        if (type.equals(AccountG5Type.INSTANCE))
            return AccountCtMetaObject.INSTANCE;
        if (type.equals(AccountsServiceG5Type.INSTANCE))
            return AccountsServiceCtMetaObject.INSTANCE;
        if (type.equals(EsiaAccountsServiceSettingsG5Type.INSTANCE))
            return EsiaAccountsServiceSettingsCtMetaObject.INSTANCE;
        if (type.equals(AccountsServiceSettingsG5Type.INSTANCE))
            return AccountsServiceSettingsCtMetaObject.INSTANCE;
        // ServiceUsersG5Type and UserListsG5Type come from this module's own types package; the
        // other types come from the core users types package.
        if (type.equals(ServiceUsersG5Type.INSTANCE))
            return ServiceUsersCtMetaObject.INSTANCE;
        if (type.equals(PasswordPolicyG5Type.INSTANCE))
            return PasswordPolicyCtMetaObject.INSTANCE;
        if (type.equals(SmsGatewayG5Type.INSTANCE))
            return SmsGatewayCtMetaObject.INSTANCE;
        if (type.equals(SmtpGatewayG5Type.INSTANCE))
            return SmtpGatewayCtMetaObject.INSTANCE;
        if (type.equals(EsiaAccountG5Type.INSTANCE))
            return EsiaAccountCtMetaObject.INSTANCE;
        if (type.equals(AuthenticationProviderG5Type.INSTANCE))
            return AuthenticationProviderCtMetaObject.INSTANCE;
        if (type.equals(TwoFactorAuthenticationG5Type.INSTANCE))
            return TwoFactorAuthenticationCtMetaObject.INSTANCE;
        // The general second-factor type and its SMS and email variants each map to their own
        // meta-object.
        if (type.equals(SecondAuthenticationFactorG5Type.INSTANCE))
            return SecondAuthenticationFactorCtMetaObject.INSTANCE;
        if (type.equals(SecondAuthenticationFactorSmsG5Type.INSTANCE))
            return SecondAuthenticationFactorSmsCtMetaObject.INSTANCE;
        if (type.equals(SecondAuthenticationFactorEmailG5Type.INSTANCE))
            return SecondAuthenticationFactorEmailCtMetaObject.INSTANCE;
        if (type.equals(UsersActivationSettingsG5Type.INSTANCE))
            return UsersActivationSettingsCtMetaObject.INSTANCE;
        if (type.equals(UsersSelfRegistrationSettingsG5Type.INSTANCE))
            return UsersSelfRegistrationSettingsCtMetaObject.INSTANCE;
        if (type.equals(UserTrustedDeviceG5Type.INSTANCE))
            return UserTrustedDeviceCtMetaObject.INSTANCE;
        // Reached only when no branch matched, so the caller receives null for any type outside
        // this list.
        return null;
    }

    /**
     * Builds a new user meta-object from the layout the provider reports for the users object
     * type; nothing is cached, so each lookup asks the provider again.
     */
    private UserCtMetaObject getUserMetaObject()
    {
        return new UserCtMetaObject(structureLayoutProvider.getLayout(UsersObjectG5ProjectType.INSTANCE));
    }

    /**
     * Static because it needs only the flag passed in, not the instance's providers.
     */
    private static UserRefCtMetaObject getUserRefMetaObject(boolean isServerEnv)
    {
        return new UserRefCtMetaObject(isServerEnv);
    }

}
