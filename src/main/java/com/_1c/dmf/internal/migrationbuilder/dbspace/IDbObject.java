package com._1c.dmf.internal.migrationbuilder.dbspace;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;

/**
 * СУБД-зависимое представление сущности в пространстве СУБД.
 * Для каждой позиции в пространстве объект может иметь своё СУБД-независимое представление,
 * называемое проекцией. Сам объект с каждой из своих проекцией соответствует объекту СУБД.

 * @param <T> Тип проекции объекта.
 */
public interface IDbObject<T extends IDbObjectProjection>
{
	/**
	 * Добавляет проекцию объекта в указанную позицию.
	 */
	void addProjection(DbPosition position, T projection);

	/**
	 * Перемещает проекцию объекта из одной позиции в пространстве в другую.
	 * 
	 * @param positionFrom Позиция, откуда перемещают проекцию.
	 * @param positionTo Позиция, куда перемещают проекцию.
	 */
	void moveProjection(DbPosition positionFrom, DbPosition positionTo);

	/**
	 * Удаляет проекцию объекта из указанной позиции.
	 */
	void deleteProjection(DbPosition position);

	/**
	 * Отдаёт проекцию объекта в указанной позиции.
	 * Поведение при отсутствии проекции зависит от конкретной реализации.
	 */
	T projectOn(DbPosition position);

	/**
	 * Проверяет, представлен ли данный объект в указанной позиции.
	 */
	boolean presentIn(DbPosition position);

	/**
	 * Проверяет, представлен ли данный объект только в указанной позиции.
	 */
	boolean presentOnlyIn(DbPosition position);

	/**
	 * Является ли объект временным.
	 */
	boolean isTemporary();

	/** Возвращает список всех представлений объекта на текущий момент. */
	default List<T> getProjections()
	{
		// Positions are visited in DbPosition declaration order, and projectOn is only called
		// where presentIn is true. An object present nowhere yields an empty list.
		return RefStreams.of(DbPosition.values())
				.filter(this::presentIn)
				.map(this::projectOn)
				.collect(Collectors.toList());
	}

	/**
	 * Behaves like projectOn when there is no projection, so the result depends on the
	 * implementation.
	 */
	default T onSource()
	{
		return projectOn(DbPosition.SOURCE);
	}

	default T onTarget()
	{
		return projectOn(DbPosition.TARGET);
	}

	default boolean presentInSource()
	{
		return presentIn(DbPosition.SOURCE);
	}

	default boolean presentInTarget()
	{
		return presentIn(DbPosition.TARGET);
	}

	default boolean presentOnlyInSource()
	{
		return presentOnlyIn(DbPosition.SOURCE);
	}

	default boolean presentOnlyInTarget()
	{
		return presentOnlyIn(DbPosition.TARGET);
	}
}
