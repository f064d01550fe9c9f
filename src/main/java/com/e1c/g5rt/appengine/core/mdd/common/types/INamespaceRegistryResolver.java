package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;

/**
 * Сервис, определяющий реестр пространств имен для состава конфигурации приложения.
 */
@ApplicationScope
public interface INamespaceRegistryResolver
{
	public INamespaceRegistry getNamespaceRegistry(CmptSnapshot cmptSnapshot);

	/**
	 * @return null, если контекста пространств имен для подсистемы не найдено в реестре.
	 */
	@Nullable
	public INamespaceContext getNamespaceContext(Namespace subsystemId, CmptSnapshot cmptSnapshot);
}
