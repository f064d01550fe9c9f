package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

/**
 * Сервис для работы с внешними навигационными ссылками.
 */
@RequestScope
public interface IExternalNavigationLinksService
{
	/**
	 * Определяет, что для указанного типа объекта объявлен расчет внешней навигационной ссылки.
	 * 
	 * @param entityRef расчетный объект.
	 * @return {@code true} - для указанного типа объекта объявлен расчет внешней навигационной
	 * ссылки, в противном случае {@code false}.
	 */
	boolean isDeclaredComputeExternalNavigationLinkMethod(G5UUIDObjectReference entityRef);
	
	/**
	 * Вычисляет внешнюю навигационную ссылку для указанного объекта. 
	 * Для данного типа объекта должен быть объявлен расчет внешней навигационной ссылки.
	 *
	 * @param entityRef объект, для которого производится расчет его внешней навигационной ссылки.
	 * @return вычисленная внешняя навигационная ссылка.
	 */
	@Nullable
	ExternalNavigationLink computeExternalNavigationLink(G5UUIDObjectReference entityRef);

	/**
	 * Вычисляет ссылку на элемент информационной базы по его внешней навигационной ссылке.
	 *
	 * @param externalNavigationLink внешняя навигационная ссылка.
	 * @return ссылка на элемент информационной базы или {@code null}.
	 */
	@Nullable
	G5UUIDObjectReference computeReferenceByExternalNavigationLink(ExternalNavigationLink externalNavigationLink);
}
