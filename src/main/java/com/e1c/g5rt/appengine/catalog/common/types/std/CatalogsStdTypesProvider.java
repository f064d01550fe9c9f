/*
 * Adds the three shared catalog type instances to a type container for the environment-type kind,
 * as one part of the standard types provider.
 */
package com.e1c.g5rt.appengine.catalog.common.types.std;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Провайдер СПП, содержащей типы подсистемы справочников
 */
@ProcessScope
public final class CatalogsStdTypesProvider implements IStdTypesProviderPart {

	/**
	 * The constructor is package-private and marked for injection, so outside this package the
	 * object comes from the dependency injector, such as through its factory.
	 */
	@Inject
	/* package */ CatalogsStdTypesProvider() {
	}

	/**
	 * The compatibility mode is ignored, so each call builds a fresh container holding the same
	 * reference, manager and object instances under IEnvironmentType.
	 */
	@Override
	public ITypesByEnvironmentContainer getTypes(final G5CompatibilityMode cmptMode) {
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer().addTypes(IEnvironmentType.class,
				CatalogReferenceG5Type.INSTANCE, CatalogG5Type.INSTANCE, CatalogObjectG5Type.INSTANCE);
	}
}
