package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.types.utils.INamespaceContext;

/**
 * Сервис, определяющий контекст пространств имен для модуля.
 */
@ApplicationScope
public interface IModuleNamespaceContextResolver
{
	/**
	 * @param moduleName Имя модуля
	 * @param cmptSnapshot снепшот состава приложения
	 * @return контекст пространств имен для модуля
	 */
	public INamespaceContext getNamespaceContext(String moduleName, CmptSnapshot cmptSnapshot);
}
