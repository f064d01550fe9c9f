package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Менеджер для записи и удаления объектных сущностей
 *
 * @param <TEntity> тип структуры сущности
 */
public interface IMutableObjectEntityManager<TEntity extends G5Structure, TReference extends G5EntityReference>
		extends IEntityManager<TEntity, TReference>
{
	/**
	 * Записывает объект в информационную базу.
	 *
	 * @param item записываемый объект.
	 */
	void write(TEntity item);


	/**
	 * This overload carries write parameters. The single-argument write takes none.
	 */
	void write(TEntity itemForWrite, WriteParameters writeParameters);

	/**
	 * Записывает объект в интерактивном режиме.
	 *
	 * @param item записываемый объект.
	 */
	default void writeInteractive(TEntity item, WriteParameters writeParameters)
	{
		// Interactive writing defaults to a plain write with the same parameters. Override it to
		// add steps that apply only to interactive writes.
		write(item, writeParameters);
	}

	/**
	 * Удаляет переданный объект из информационной базы.
	 *
	 * @param item объект к удалению.
	 */
	void delete(TEntity item);

	/**
	 * Удаляет переданный объект из информационной базы.
	 *
	 * @param item          объект к удалению.
	 * @param deleteParameters параметры удаления.
	 */
	void delete(TEntity item, DeleteParameters deleteParameters);

	/**
	 * Создается новая сущность из источника копирования.
	 *
	 * @param copySourceRef источник копирования.
	 * @return новый элемент.
	 */
	TEntity instantiateNewItemFromSource(TReference copySourceRef, TReference entityForCopyRef);

	/**
	 * Создается новая сущность из источника копирования.
	 *
	 * @param copySourceRef источник копирования.
	 * @return новый элемент.
	 */
	TEntity instantiateNewItemFromSource(TReference copySourceRef, TEntity entityForCopy);

	/**
	 * Создается сущность на основании переданной структуры.
	 *
	 * @param entityType тип сущности.
	 * @param entityForCopy основание.
	 * @return новый элемент.
	 */
	TEntity instantiateNewItemOnBasis(IEntityType entityType, G5Structure entityForCopy);

	/**
	 * Создается сущность на основании переданной структуры.
	 *
	 * @param entityType тип сущности.
	 * @param entityForCopy основание.
	 * @return новый элемент.
	 */
	default TEntity instantiateNewItemOnBasisInteractive(IEntityType entityType,
			G5Structure entityForCopy)
	{
		// By default this builds the entity exactly as the non-interactive variant does. Override
		// it for interactive-only behaviour.
		return instantiateNewItemOnBasis(entityType, entityForCopy);
	}
}
