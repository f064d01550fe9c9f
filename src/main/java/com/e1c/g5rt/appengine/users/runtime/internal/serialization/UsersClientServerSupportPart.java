/*
 * Binds the users-related G5 types to their Java classes and JSON serialization supports in a
 * G5Module that is being built. registerPart is the single entry point. Each of its calls hands
 * the builder a G5 type descriptor, the Java class it maps to, and the shared support instance
 * that reads and writes it. Supports such as the one for UserList look nested values up through
 * these bindings, by G5 type or by Java class, so every nested type they use is registered here as
 * well. The part holds no state and is created through injection within the process scope.
 */
package com.e1c.g5rt.appengine.users.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.paas.espi.AccessTokenRequestData;
import com.e1c.g5rt.appengine.core.paas.espi.AccessTokenRequestDescription;
import com.e1c.g5rt.appengine.core.paas.espi.UserDescription;
import com.e1c.g5rt.appengine.core.users.common.types.AccessTokenRequestDataG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccessTokenRequestDescriptionG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccountG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceSettingsG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AuthenticationProviderG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.EsiaAccountG5Type;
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
import com.e1c.g5rt.appengine.core.users.common.types.UsersSelfRegistrationSettingsG5Type;
import com.e1c.g5rt.appengine.core.variant.shared.identity.Account;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsService;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsServiceSettings;
import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.EsiaAccount;
import com.e1c.g5rt.appengine.core.variant.shared.identity.PasswordPolicy;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondAuthenticationFactor;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondAuthenticationFactorEmail;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondAuthenticationFactorSms;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondFactorAuthentication;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SmsGateway;
import com.e1c.g5rt.appengine.core.variant.shared.identity.SmtpGateway;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserList;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserTrustedDevice;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UsersActivationSettings;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UsersSelfRegistrationSettings;
import com.e1c.g5rt.serialization.G5Module;

import javax.inject.Inject;

/** Represents part of client-server contract that corresponds to G5 users types. */
@ProcessScope
public final class UsersClientServerSupportPart implements IProcessClientServerSupportPart {

  /**
   * Package-private and marked for injection, so instances come from the injection factory in this
   * package rather than from callers elsewhere.
   */
  @Inject
  UsersClientServerSupportPart() {
  }

  /**
   * Registers twenty bindings, one per call. Each pairing comes from the arguments rather than
   * from matching names: ServiceUserDescriptionG5Type maps to UserDescription,
   * TwoFactorAuthenticationG5Type to SecondFactorAuthentication, and AuthenticationProviderG5Type
   * to AuthProvider.
   */
  @Override
  public void registerPart(G5Module.Builder builder) {
    builder.registerSupportForType(AccessTokenRequestDescriptionG5Type.INSTANCE, AccessTokenRequestDescription.class,
        AccessTokenRequestDescriptionSerializationSupport.INSTANCE);
    builder.registerSupportForType(AccountG5Type.INSTANCE, Account.class, AccountSerializationSupport.INSTANCE);
    builder.registerSupportForType(AccountsServiceG5Type.INSTANCE, AccountsService.class,
        AccountsServiceSerializationSupport.INSTANCE);
    // Element type of the settings set inside a UserList. The UserList support both wraps and
    // reads that set through AccountsServiceSettingsG5Type.
    builder.registerSupportForType(AccountsServiceSettingsG5Type.INSTANCE, AccountsServiceSettings.class,
        AccountsServiceSettingsSerializationSupport.INSTANCE);
    builder.registerSupportForType(AuthenticationProviderG5Type.INSTANCE, AuthProvider.class,
        AuthProviderSerializationSupport.INSTANCE);
    builder.registerSupportForType(AccessTokenRequestDataG5Type.INSTANCE, AccessTokenRequestData.class,
        AccessTokenRequestDataSerializationSupport.INSTANCE);
    builder.registerSupportForType(ServiceUserDescriptionG5Type.INSTANCE, UserDescription.class,
        UserDescriptionSerializationSupport.INSTANCE);
    builder.registerSupportForType(UserIdG5Type.INSTANCE, UserId.class, UserIdSerializationSupport.INSTANCE);
    builder.registerSupportForType(UserTrustedDeviceG5Type.INSTANCE, UserTrustedDevice.class,
        UserDeviceSerializationSupport.INSTANCE);
    // The UserList support depends on the bindings for account-service settings, password policy,
    // SMS and SMTP gateways, activation settings and self-registration settings, all of which are
    // made in this method.
    builder.registerSupportForType(UserListG5Type.INSTANCE, UserList.class, UserListSerializationSupport.INSTANCE);
    // The UserList reader asks for the password policy by Java class, so the class given here must
    // stay PasswordPolicy.class for that lookup to match.
    builder.registerSupportForType(PasswordPolicyG5Type.INSTANCE, PasswordPolicy.class,
        PasswordPolicySerializationSupport.INSTANCE);
    // The SMS and SMTP gateway types are the element types of the two arrays carried by a
    // UserList.
    builder.registerSupportForType(SmsGatewayG5Type.INSTANCE, SmsGateway.class, SmsGatewaySerializationSupport.INSTANCE);
    builder.registerSupportForType(SmtpGatewayG5Type.INSTANCE, SmtpGateway.class, SmtpGatewaySerializationSupport.INSTANCE);
    builder.registerSupportForType(EsiaAccountG5Type.INSTANCE, EsiaAccount.class, EsiaAccountSerializationSupport.INSTANCE);
    builder.registerSupportForType(TwoFactorAuthenticationG5Type.INSTANCE, SecondFactorAuthentication.class,
        SecondFactorAuthenticationSerializationSupport.INSTANCE);
    // The base second-factor type and its SMS and email variants are bound separately, each with
    // its own support.
    builder.registerSupportForType(SecondAuthenticationFactorG5Type.INSTANCE, SecondAuthenticationFactor.class,
        SecondFactorSerializationSupport.INSTANCE);
    builder.registerSupportForType(SecondAuthenticationFactorSmsG5Type.INSTANCE, SecondAuthenticationFactorSms.class,
        SecondFactorSmsSerializationSupport.INSTANCE);
    builder.registerSupportForType(SecondAuthenticationFactorEmailG5Type.INSTANCE, SecondAuthenticationFactorEmail.class,
        SecondFactorEmailSerializationSupport.INSTANCE);
    // Nested inside UserList as its activation settings; the support writes the activationByEmail
    // and activationByPhone flags.
    builder.registerSupportForType(UsersActivationSettingsG5Type.INSTANCE, UsersActivationSettings.class,
        UsersActivationSettingsSerializationSupport.INSTANCE);
    // Also nested inside UserList; the support writes the isPhoneRequired and isEmailRequired
    // flags.
    builder.registerSupportForType(UsersSelfRegistrationSettingsG5Type.INSTANCE, UsersSelfRegistrationSettings.class,
        UsersSelfRegistrationSettingsSerializationSupport.INSTANCE);
  }

}
