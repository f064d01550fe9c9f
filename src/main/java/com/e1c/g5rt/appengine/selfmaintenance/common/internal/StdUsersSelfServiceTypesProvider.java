/*
 * Supplies the self-service standard types to whatever collects IStdTypesProviderPart instances.
 * The process-scoped provider holds no state. Each getTypes call builds a container that groups
 * nineteen type singletons by the environment type they are registered under.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.OperationConfirmationMethodG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationStatusG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationStepG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationsG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.AccountAdditionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.AccountDeletionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.ContactAdditionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.ContactConfirmationOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.PasswordChangeOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDeviceAdditionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDeviceBiometricsAdditionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDeviceBiometricsDeletionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDeviceDeletionOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDevicePinCodeChangeOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.UserSelfRegistrationOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.settings.SelfRegistrationSettingsG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.settings.SelfServiceSettingsG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.status.ConfirmingSelfServiceOperationStatusG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Provides all standard types for self-service feature - self-service operations and settings.
 *
 */
@ProcessScope
public class StdUsersSelfServiceTypesProvider implements IStdTypesProviderPart
{

	/**
	 * Package-private and empty, so code outside this package obtains the provider through
	 * injection; with no dependencies it is built with no arguments.
	 */
	@Inject
	StdUsersSelfServiceTypesProvider()
	{

	}

	/**
	 * The compatibility mode argument is never read, so every mode receives the identical set of
	 * types, and a new container is built on each call rather than cached.
	 */
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		// Sixteen types are registered under IClientEnvironmentType: the operations collection,
		// the two operation statuses, the two settings types and each concrete operation. The
		// operation step, confirmation method and self-registration parameter types go under
		// IEnvironmentType. The key passed to addTypes decides which environment a type is
		// registered for, so moving a type between the two calls changes its registration.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
			.addTypes(IClientEnvironmentType.class, SelfServiceOperationsG5Type.INSTANCE, SelfServiceOperationStatusG5Type.INSTANCE, ConfirmingSelfServiceOperationStatusG5Type.INSTANCE, SelfRegistrationSettingsG5Type.INSTANCE,
				SelfServiceSettingsG5Type.INSTANCE, ContactAdditionOperationG5Type.INSTANCE, ContactConfirmationOperationG5Type.INSTANCE,
				AccountAdditionOperationG5Type.INSTANCE, AccountDeletionOperationG5Type.INSTANCE,
				PasswordChangeOperationG5Type.INSTANCE, TrustedDeviceAdditionOperationG5Type.INSTANCE,
				TrustedDeviceDeletionOperationG5Type.INSTANCE, TrustedDevicePinCodeChangeOperationG5Type.INSTANCE,
				TrustedDeviceBiometricsAdditionOperationG5Type.INSTANCE, TrustedDeviceBiometricsDeletionOperationG5Type.INSTANCE,
				UserSelfRegistrationOperationG5Type.INSTANCE)
			.addTypes(IEnvironmentType.class, SelfServiceOperationStepG5Type.INSTANCE, OperationConfirmationMethodG5Type.INSTANCE,
				UserSelfRegistrationParameterG5Type.INSTANCE);
	}
}
