package com.e1c.g5rt.ans.core.common.types;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Список типов сущностей
 */
public class EntityTypes
{
	@DisableProguard
	public enum EntityType
	{
		@JsonProperty(EntityTypes.CHART_PROP_NAME)
		CHART,

		@JsonProperty(EntityTypes.DASHBOARD_PROP_NAME)
		DASHBOARD,

		@JsonProperty(EntityTypes.UNDO_PROP_NAME)
		UNDO,

		@JsonProperty(EntityTypes.GRADIENT_PROP_NAME)
		GRADIENT,

		@JsonProperty(EntityTypes.FOLDER_PROP_NAME)
		FOLDER,

		/**
		 * This is written on the wire as "query", not as a name derived from DATA_SOURCE.
		 */
		@JsonProperty(EntityTypes.DATA_SOURCE_PROP_NAME)
		DATA_SOURCE,

		/**
		 * This value is hyphenated ("user-field"), unlike the camelCase values of the other types.
		 */
		@JsonProperty(EntityTypes.USER_FIELD_PROP_NAME)
		USER_FIELD,

		@JsonProperty(EntityTypes.COLOR_SCHEME_PROP_NAME)
		COLOR_SCHEME,

		@JsonProperty(EntityTypes.MARKER_MAP_PROP_NAME)
		MARKER_MAP,

		@JsonProperty(EntityTypes.AREAS_MAP_PROP_NAME)
		AREAS_MAP,

		@JsonProperty(EntityTypes.AREAS_MAPPING_PROP_NAME)
		AREAS_MAPPING,

		@JsonProperty(EntityTypes.TILE_SERVER_PROP_NAME)
		TILE_SERVER,

		@JsonProperty(EntityTypes.BLOB_PROP_NAME)
		BLOB
	}
	/**
	 * Cтроковое значение типа сущности "Диаграмма"
	 */
	public final static String CHART_PROP_NAME = "chart";
	/**
	 * Cтроковое значение типа сущности "Дашборд"
	 */
	public final static String DASHBOARD_PROP_NAME = "dashboard";
	/**
	 * Cтроковое значение типа сущности "Undo"
	 */
	public final static String UNDO_PROP_NAME = "undo";
	/**
	 * Cтроковое значение типа сущности "Градиент"
	 */
	public final static String GRADIENT_PROP_NAME = "gradient";
	/**
	 * Cтроковое значение типа сущности "Папка"
	 */
	public final static String FOLDER_PROP_NAME = "folder";
	/**
	 * Cтроковое значение типа сущности "Источник данных"
	 */
	public final static String DATA_SOURCE_PROP_NAME = "query";
	/**
	 * Cтроковое значение типа сущности "Пользовательское поле"
	 */
	public final static String USER_FIELD_PROP_NAME = "user-field";
	/**
	 * Cтроковое значение типа сущности "Цветовая схема"
	 */
	public final static String COLOR_SCHEME_PROP_NAME = "colorScheme";
	/**
	 * Cтроковое значение типа сущности "Карта с маркерами"
	 */
	public final static String MARKER_MAP_PROP_NAME = "markerMap";
	/**
	 * Cтроковое значение типа сущности "Векторная карта"
	 */
	public final static String AREAS_MAP_PROP_NAME = "areasMap";
	/**
	 * Cтроковое значение типа сущности "Справочник"
	 */
	public final static String AREAS_MAPPING_PROP_NAME = "areasMapping";
	/**
	 * Cтроковое значение типа сущности "Сервер тайлов"
	 */
	public final static String TILE_SERVER_PROP_NAME = "tileServer";
	/**
	 * Cтроковое значение типа сущности "Бинарные данные"
	 */
	public final static String BLOB_PROP_NAME = "blob";

}
