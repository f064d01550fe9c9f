package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

/**
 * Сервис для работы с представлениями сущностей.
 */
@RequestScope
public interface IEntityPresentationService
{
	/**
	 * Вычисляет значение представления сущности.
	 *
	 * @param entity сущность.
	 * @return представление сущности.
	 */
	String getPresentation(IEntity entity);
}
