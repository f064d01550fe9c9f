/*
 * Supplies the standard types of the binary objects extension to the runtime type registry.
 * getTypes ignores the compatibility mode and returns the same split each time. The binary object
 * and its properties are registered only for server environments. The reference and the three
 * enumeration types are registered under the general environment type.
 */
package com.e1c.g5rt.appengine.core.binary.types;

import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Провайдер стандартных типов и их контекстно-зависимых частей
 * для расширения "Двоичные объекты".
 */
public final class BinaryStdTypesProvider
	implements IStdTypesProviderPart {
	/**
	 * Namespace shared by every type name in this package, nested under the standard base
	 * namespace with English and Russian names.
	 */
	public static final NamespaceTerm STD_OBJECT_STORAGE = StdBaseNs.STD.createInner("ObjectStorage",
			"ОбъектноеХранилище");

	@Inject
	BinaryStdTypesProvider() {}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// A new container is built on each call. The key passed with each group decides where
		// those types are visible, so a new type must be added under the right key.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(IServerEnvironmentType.class, BinaryObjectG5Type.INSTANCE,
						BinaryObjectPropertiesG5Type.INSTANCE)
				.addTypes(IEnvironmentType.class,
						BinaryObjectReferenceG5Type.INSTANCE,
						BinaryObjectConfidentialityG5Type.INSTANCE,
						ObjectStorageReliabilityG5Type.INSTANCE,
						FullTextSearchInBinaryObjectUsageG5Type.INSTANCE);
	}
}
