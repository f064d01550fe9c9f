package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Базовый интерфейс менеджеров сущностей или записей.
 *
 * @param <TEntity> тип сущности или записи.
 * @param <TReference> тип ссылки на сущность или набора записей.
 */
@RequestScope
public interface IEntityManager<TEntity extends G5Structure, TReference extends G5EntityReference>
{
	/**
	 * Создание нового элемента без заполнения реквизитов
	 *
	 * @param ref ссылка создаваемого объекта
	 * @return новый элемент
	 */
	TEntity instantiateNewItem(TReference ref);

	/**
	 * Создание нового элемента без заполнения реквизитов
	 *
	 * @param entityType метаданные элемента.
	 * @return новый элемент
	 */
	TEntity instantiateNewItem(IEntityType entityType);

	/**
	 * Создание нового элемента с последующим заполнением
	 *
	 * @param entityType метаданные создаваемого элемента.
	 * @return новый элемент
	 */
	default TEntity instantiateNewInteractive(IEntityType entityType)
	{
		// Order matters: fill runs on the bare new item, so whatever it sets is already present in
		// the returned item.
		TEntity newEntity = instantiateNewItem(entityType);
		// Per the contract of fill, the item may come back unfilled when filling is not possible
		// for it.
		fill(newEntity);
		return newEntity;
	}

	/**
	 * Создание нового элемента из источника копирования.
	 *
	 * @param copySourceRef источник копирования.
	 * @return новый элемент
	 */
	default TEntity instantiateNewItemFromSourceInteractive(TReference copySourceRef)
	{
		// By default the interactive variant is a plain copy. Implementations can override it to
		// add steps that apply only to interactive creation.
		return instantiateNewItemFromSource(copySourceRef);
	}

	/**
	 * Создание нового элемента из источника копирования.
	 *
	 * @param copySourceRef источник копирования.
	 * @return новый элемент
	 */
	TEntity instantiateNewItemFromSource(TReference copySourceRef);

	/**
	 * Создание нового элемента из источника копирования.
	 *
	 * @param copySourceItem источник копирования.
	 * @return новый элемент
	 */
	TEntity instantiateNewItemFromSource(TEntity copySourceItem);

	/**
	 * Загрузка элемента по ссылке. Если элемент не находится, будет возвращен {@code null}.
	 *
	 * @param ref ссылка искомого элемента
	 * @param lockForUpdate признак, нужно ли блокировать элемент для работы с ним
	 * @return загруженный элемент или {@code null}
	 */
	@Nullable
	TEntity tryLoadItem(TReference ref, boolean lockForUpdate);

	/**
	 * Возвращает представление объекта.
	 *
	 * @param ref ссылка сущности, представление которой нужно вернуть.
	 * @return представление сущности.
	 */
	String getPresentation(TReference ref);

	/**
	 * Производит проверку на существование записи в базе данных.
	 *
	 * @param reference проверяемая сущность.
	 * @return true, если сущность есть в базе данных, false в противном случае.
	 */
	boolean exists(TReference reference);

	/**
	 * Заполняет элемент данными, если это возможно.
	 *
	 * @param item элемент для заполнения
	 */
	void fill(TEntity item);
}
