/*
 * Registers the users subsystem's standard runtime types, grouped by the environment in which each
 * is available. getTypes builds a fresh TypesByEnvironmentContainer on every call through chained
 * addTypes calls. Each call takes an environment interface followed by a varargs list of type
 * singletons. Two project types go under the server environment interface, and the remaining
 * value, settings and enum types go under the general environment interface. Because every entry
 * is a shared INSTANCE, repeated calls return different containers that hold the same type
 * objects.
 */
package com.e1c.g5rt.appengine.core.users.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.users.common.types.AccessTokenRequestDataG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccessTokenRequestDescriptionG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccountG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceKindG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceSettingsG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AuthenticationProviderG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.ClientPlatformKindG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.EsiaAccountG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.EsiaAccountsServiceSettingsG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.EsiaIdentificationMethodG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.PasswordPolicyG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SecondAuthenticationFactorEmailG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SecondAuthenticationFactorG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SecondAuthenticationFactorSmsG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.ServiceUserDescriptionG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SmsGatewayG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SmtpGatewayG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.TwoFactorAuthenticationG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserContactKindG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserIdG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserListG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserTrustedDeviceG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersActivationSettingsG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersDataG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersLocksReferenceG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersSelfRegistrationSettingsG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Process-scoped, so the component keeps one instance of this provider.
 */
@ProcessScope
public final class UsersTypesProvider implements IStdTypesProviderPart
{
	@Inject
	UsersTypesProvider()
	{
		super();
	}

	/**
	 * cmptMode is ignored, so the registered set does not depend on the compatibility mode.
	 */
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{		
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(IServerEnvironmentType.class
						, UsersDataG5ProjectType.INSTANCE
						, UsersLocksReferenceG5ProjectType.INSTANCE
						)
				.addTypes(IEnvironmentType.class,
						AccessTokenRequestDescriptionG5Type.INSTANCE,
						AccessTokenRequestDataG5Type.INSTANCE,
						AccountG5Type.INSTANCE,
						AccountsServiceG5Type.INSTANCE,
						AccountsServiceSettingsG5Type.INSTANCE,
						AccountsServiceKindG5Type.INSTANCE,
						AuthenticationProviderG5Type.INSTANCE,
						ClientPlatformKindG5Type.INSTANCE,
						UserTrustedDeviceG5Type.INSTANCE,
						UserIdG5Type.INSTANCE,
						UserListG5Type.INSTANCE,
						PasswordPolicyG5Type.INSTANCE,
						ServiceUserDescriptionG5Type.INSTANCE,
						SmsGatewayG5Type.INSTANCE,
						SmtpGatewayG5Type.INSTANCE,
						EsiaAccountG5Type.INSTANCE,
						EsiaAccountsServiceSettingsG5Type.INSTANCE,
						EsiaIdentificationMethodG5Type.INSTANCE,
						TwoFactorAuthenticationG5Type.INSTANCE,
						SecondAuthenticationFactorG5Type.INSTANCE,
						SecondAuthenticationFactorSmsG5Type.INSTANCE,
						SecondAuthenticationFactorEmailG5Type.INSTANCE,
						UsersActivationSettingsG5Type.INSTANCE,
						UsersSelfRegistrationSettingsG5Type.INSTANCE,
						UserContactKindG5Type.INSTANCE);
	}
}
