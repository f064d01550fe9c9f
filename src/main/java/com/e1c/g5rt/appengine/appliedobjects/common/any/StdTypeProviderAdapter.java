package com.e1c.g5rt.appengine.appliedobjects.common.any;

import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

/**
 * Адаптер предоставления типов среды через {@link ITypesProvider} в инфраструктуру MDD
 * <p>
 * Позволяет объявить основные типы как {@link IServerEnvironmentType}
 */
public final class StdTypeProviderAdapter implements IStdTypesProviderPart
{
	private final ITypesProvider typesProvider;
	/**
	 * Environment that gets the provider's main types. Enumeration and annotation types always go
	 * to IEnvironmentType.
	 */
	private final Class<? extends IEnvironmentType> mainEnv;

	/**
	 * Конструктор для объявления основных типов только для сервера или для всех сред
	 *
	 * @param typesProvider поставщик типов
	 * @param serverOnly {@code true}, если основные типы доступны только на сервере
	 */
	public StdTypeProviderAdapter(ITypesProvider typesProvider, boolean serverOnly)
	{
		this.typesProvider = typesProvider;
		// With false, main types map to IEnvironmentType, which makes them visible in every
		// environment.
		this.mainEnv = serverOnly //
			? IServerEnvironmentType.class //
			: IEnvironmentType.class;
	}

	/**
	 * Конструктор для объявления с указанием явно типа среды в типе окружения
	 *
	 * @param typesProvider поставщик типов
	 * @param mainEnv тип среды для основных типов
	 */
	public StdTypeProviderAdapter(ITypesProvider typesProvider, Class<? extends IEnvironmentType> mainEnv)
	{
		this.typesProvider = typesProvider;
		this.mainEnv = mainEnv;
	}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		// Calls the provider three times with the same mode, and only the first group follows
		// mainEnv.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer() //
			.addTypes(mainEnv, typesProvider.getTypes(cmptMode)) //
			.addTypes(IEnvironmentType.class, typesProvider.getEnumerationTypes(cmptMode)) //
			.addTypes(IEnvironmentType.class, typesProvider.getAnnotationTypes(cmptMode)) //
		;
	}
}
