package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntity;

/**
 * Сервис для обработки пометки удаления.
 */
public interface IDeletionMarkService
{
	/**
	 * Меняет пометку удаления на указанную.
	 *
	 * @param entityRef помечаемый на удаление/снятие пометки объект.
	 */
	void setDeletionMark(G5UUIDObjectReference entityRef, Object originalItemForWrite, boolean makeDeleted);

	/**
	 * Проверка на поддержку пометки на удаление такой сущности.
	 *
	 * @param entityRef объект.
	 * @return {@code true} - если удаление данного объекта поддерживает пометку на удаление.
	 */
	boolean supportsDeletionMark(G5EntityReference entityRef);

	/**
	 * Возвращает признак того, можно ли удалять данную сущность с помощью пометки или это дает
	 * недостоверный результат.
	 *
	 * @param entityRef сущность.
	 * @return {@code true} - если удаление сущности происходит полное, без возможности
	 * восстановления.
	 */
	boolean isUndeletable(G5EntityReference entityRef);

	/**
	 * Возвращает признак полного или неполного удаления.
	 *
	 * @param item сущность.
	 * @return {@code true} - если удаление объекта происходит полное, без возможности
	 * восстановления.
	 */
	boolean isUndeletable(IEntity item);
	
	/**
	 * Попытка удаления объекта с поддержкой пометки на удаление.
	 * 
	 * @param destructibleEntityRef удаляемый объект. Должен поддерживать пометку на удаление.
	 * @return {@code true} - если удаление произошло успешно. В противном случае возвращает {@code false}.  
	 */
	boolean performDeletionAttempt(G5UUIDObjectReference destructibleEntityRef);
}
