package com.e1c.g5rt.ans.core.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Класс данных для экспорта объекта/папки
 */
public class ExportData
{
	/**
	 * Имя свойства с экспортируемым объектом или папкой
	 */
	public final static String OBJECT_PROP_NAME = "object";

	/**
	 * Имя свойства с дополнительными зависимыми объектами
	 */
	public final static String DEPENDENCIES_PROP_NAME = "dependencies";

	/**
	 * Экспортируемый объект или папка
	 */
	@Nonnull
	private final Entity<?> object;

	/**
	 * Дополнительные зависимые объекты
	 */
	@Nullable
	private final List<Entity<?>> dependencies;

	/**
	 * The object and every dependency are read polymorphically through Entity's "type" property,
	 * so each must carry one of the registered type names. An absent dependencies property leaves
	 * the list null rather than empty.
	 */
	public ExportData(
		@JsonProperty(value = OBJECT_PROP_NAME, required = true) @Nonnull Entity<?> object,
		@JsonProperty(DEPENDENCIES_PROP_NAME) @Nullable List<Entity<?>> dependencies
	)
	{
		this.object = object;
		this.dependencies = dependencies;
	}

	@Nonnull
	@JsonGetter(OBJECT_PROP_NAME)
	public Entity<?> getObject()
	{
		return object;
	}

	@Nullable
	@JsonGetter(DEPENDENCIES_PROP_NAME)
	public List<Entity<?>> getDependencies()
	{
		// The result may be null and is the same list that was passed in, not a copy.
		return dependencies;
	}
}
