/*
 * Supplies the standard types for secure storage, grouped by environment kind: the storage type
 * itself under the client environment, and the protection-kind and exception types under the
 * general environment type.
 */
package com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.biometrics.common.SecureStorageExceptionG5Type;
import com.e1c.g5rt.appengine.biometrics.common.SecureStorageG5Type;
import com.e1c.g5rt.appengine.biometrics.common.SecureStorageProtectionKindG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Часть поставщика стандартных типов безопасного хранилища
 *
 */
public final class SecureStorageCtStdTypesProvider implements IStdTypesProviderPart {

	/**
	 * Package-private injectable constructor; instances come through the injector or the matching
	 * factory.
	 */
	@Inject
	SecureStorageCtStdTypesProvider() {
		// скрыт
	}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// The cmptMode argument is not consulted, so every mode gets the same three types.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(
						IClientEnvironmentType.class,
						SecureStorageG5Type.INSTANCE)
				.addTypes(
						IEnvironmentType.class,
						SecureStorageProtectionKindG5Type.INSTANCE)
				.addTypes(
						IEnvironmentType.class,
						SecureStorageExceptionG5Type.INSTANCE);
	}

}
