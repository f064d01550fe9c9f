package com.e1c.g5rt.appengine.core.mdd.common.types;

import java.util.UUID;

/**
 * Интерфейс набора типов, имеющих идентификатор
 */
public interface ITypePackWithProjectElementId
{
	/**
	 * Возвращает идентификатор элемента проекта
	 */
	public UUID getProjectElementId();

}
