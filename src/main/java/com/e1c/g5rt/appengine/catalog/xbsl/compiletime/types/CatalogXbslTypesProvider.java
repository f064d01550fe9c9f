package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 *<b> Провайдер описаний типов {@code ServerEnvironment}-использования в модуле.</b>
 * <p/>
 * Является частью {@link IStdTypesProviderPart стандартного провайдера типов}.<br/>
 * Регистрирует тип {@link CatalogsG5Type} в {@code ServerEnvironment}-использовании.
 */
@ProcessScope
public final class CatalogXbslTypesProvider implements IStdTypesProviderPart {
	/**
	 * Package-private, so instances come only through injection; ProcessScope keeps one provider
	 * per process scope.
	 */
	@Inject
	CatalogXbslTypesProvider() {}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// The compatibility mode is never read, so every mode gets the same single Catalogs type
		// under the server environment.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
			.addTypes(IServerEnvironmentType.class, CatalogsG5Type.INSTANCE);
	}
}
