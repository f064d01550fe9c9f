package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

/**
 * Формирует и возвращает менеджер сущности.
 */
public interface IEntityManagerProvider
{
	/**
	 * Возвращает менеджер объекта по типу.
	 *
	 * @param type тип сущности.
	 * @return менеджер сущности.
	 */
	IEntityManager<?, ?> getItemManager(IG5ProjectType type);

	/**
	 * Возвращает менеджер набора записей по типу.
	 *
	 * @param type тип сущности.
	 * @return менеджер сущности.
	 */
	IRecordSetManager<?, ?> getRecordSetManager(IG5ProjectType type);

	/**
	 * Возвращает признак того, что указанный тип представляет из себя любую сущность.
	 *
	 * @param type тип сущности.
	 * @return {@code true}, если тип является сущностью.
	 */
	boolean isEntityType(IG5ProjectType type);
}
