/*
 * Stateless singleton: the factory always returns the same instance, which always reports empty
 * because it carries no data.
 */
package com._1c.dmf.model.migration;

/**
 * Шаг изменения данных миграции. Построитель миграций создаёт его пустым.
 */
public class DataModification
{
	private static final DataModification EMPTY = new DataModification();

	private DataModification()
	{
	}

	public static DataModification dataModification()
	{
		return EMPTY;
	}

	public boolean isEmpty()
	{
		return true;
	}

	@Override
	public String toString()
	{
		return "DataModification[]";
	}
}
