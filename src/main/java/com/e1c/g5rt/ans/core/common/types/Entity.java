/*
 * Abstract, immutable base for the JSON entities that Jackson reads and writes. On reading, the
 * "type" property picks the concrete subclass from the subtype list below. On writing, that
 * property comes from getType, because the type id is declared as an existing property rather than
 * one Jackson adds itself. Four fields are required and seven are optional, and the payload sits
 * in data as the subclass's own TData type. Equality and hashing cover all eleven fields.
 */
package com.e1c.g5rt.ans.core.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.types.EntityTypes.EntityType;
import com.e1c.g5rt.ans.core.common.types.areasMap.AreasMap;
import com.e1c.g5rt.ans.core.common.types.areasMapping.AreasMapping;
import com.e1c.g5rt.ans.core.common.types.blob.Blob;
import com.e1c.g5rt.ans.core.common.types.chart.Chart;
import com.e1c.g5rt.ans.core.common.types.colorScheme.ColorScheme;
import com.e1c.g5rt.ans.core.common.types.dashboard.Dashboard;
import com.e1c.g5rt.ans.core.common.types.dataSource.DataSource;
import com.e1c.g5rt.ans.core.common.types.folder.Folder;
import com.e1c.g5rt.ans.core.common.types.gradient.Gradient;
import com.e1c.g5rt.ans.core.common.types.markerMap.MarkerMap;
import com.e1c.g5rt.ans.core.common.types.tileServer.TileServer;
import com.e1c.g5rt.ans.core.common.types.undo.Undo;
import com.e1c.g5rt.ans.core.common.types.userField.UserField;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Objects;

/**
 * Базовый класс сущности
 * @param <TData> Тип свойства data
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.EXISTING_PROPERTY)
@JsonSubTypes({
	// Each name here and the JsonProperty on the matching EntityType constant share one constant,
	// so the type read into the type field agrees with the subclass chosen; for example "type":
	// "query" yields a DataSource. A new kind of entity needs both an entry here and an enum
	// constant.
	@JsonSubTypes.Type(value = Chart.class, name = EntityTypes.CHART_PROP_NAME),
	@JsonSubTypes.Type(value = Dashboard.class, name = EntityTypes.DASHBOARD_PROP_NAME),
	@JsonSubTypes.Type(value = Undo.class, name = EntityTypes.UNDO_PROP_NAME),
	@JsonSubTypes.Type(value = Gradient.class, name = EntityTypes.GRADIENT_PROP_NAME),
	@JsonSubTypes.Type(value = Folder.class, name = EntityTypes.FOLDER_PROP_NAME),
	@JsonSubTypes.Type(value = DataSource.class, name = EntityTypes.DATA_SOURCE_PROP_NAME),
	@JsonSubTypes.Type(value = UserField.class, name = EntityTypes.USER_FIELD_PROP_NAME),
	@JsonSubTypes.Type(value = ColorScheme.class, name = EntityTypes.COLOR_SCHEME_PROP_NAME),
	@JsonSubTypes.Type(value = MarkerMap.class, name = EntityTypes.MARKER_MAP_PROP_NAME),
	@JsonSubTypes.Type(value = AreasMap.class, name = EntityTypes.AREAS_MAP_PROP_NAME),
	@JsonSubTypes.Type(value = AreasMapping.class, name = EntityTypes.AREAS_MAPPING_PROP_NAME),
	@JsonSubTypes.Type(value = TileServer.class, name = EntityTypes.TILE_SERVER_PROP_NAME),
	@JsonSubTypes.Type(value = Blob.class, name = EntityTypes.BLOB_PROP_NAME)
})
public abstract class Entity<TData>
{

	/**
	 * Имя свойства со строковым id сущности
	 */
	protected final static String ID_PROP_NAME = "id";

	/**
	 * Имя свойства с типом сущности
	 */
	protected final static String TYPE_PROP_NAME = "type";

	/**
	 * Имя свойства с владельцем сущности
	 */
	protected final static String OWNER_PROP_NAME = "owner";

	/**
	 * Имя свойства с датой последнего изменения сущности
	 */
	protected final static String UPDATED_PROP_NAME = "updated";

	// Опциональные поля

	/**
	 * Имя свойства с данными сущности
	 */
	protected final static String DATA_PROP_NAME = "data";

	/**
	 * Имя свойства с версией данных
	 */
	protected final static String DATA_VERSION_PROP_NAME = "dataVersion";

	/**
	 * Имя свойства с версией базовых данных
	 */
	protected final static String BASE_DATA_VERSION_PROP_NAME = "baseDataVersion";

	/**
	 * Имя свойства с id разделяемой сущности
	 */
	protected final static String ORIGINAL_ID_PROP_NAME = "originalId";

	/**
	 * Имя свойства с именем владельца
	 */
	protected final static String OWNER_NAME_PROP_NAME = "ownerName";

	/**
	 * Имя свойства с признаком доступности сущности для просмотра, для сущностей с ограниченным режимом доступа
	 */
	protected final static String DISPLAY_MODE_ENABLE_PROP_NAME = "displayModeEnable";

	/**
	 * Имя свойства с признаком "формат корзины"
	 */
	protected final static String ACTIVE_PROP_NAME = "active";


	/**
	 * Идентификатор сущности
	 */
	@Nonnull
	private final String id;

	/**
	 * Тип сущности
	 */
	@Nonnull
	private final EntityType type;

	/**
	 * Владелец сущности
	 */
	@Nonnull
	private final String owner;

	/**
	 * Дата последнего изменения сущности
	 */
	@Nonnull
	private final String updated;

	// Опциональные поля

	/**
	 * Данные сущности
	 */
	@Nullable
	private final TData data;

	/**
	 * Версия данных
	 */
	@Nullable
	private final String dataVersion;

	/**
	 * Версия базовых данных
	 */
	@Nullable
	private final String baseDataVersion;

	/**
	 * id разделяемой сущности
	 */
	@Nullable
	private final String originalId;

	/**
	 * Владелец
	 */
	@Nullable
	private final String ownerName;

	/**
	 * Признак доступности сущности для просмотра, для сущностей с ограниченным режимом доступа
	 */
	@Nullable
	private final String displayModeEnable;

	/**
	 * Признак "формат корзины"
	 */
	@Nullable
	private final String active;

	// Jackson builds instances through this creator, and subclass creators pass their own fixed
	// type into it. Id, type, owner and updated are marked required, and an absent optional
	// property arrives as null. Nothing is checked here, so direct callers must keep the first
	// four non-null, because equals dereferences them.
	@JsonCreator
	public Entity(
		@JsonProperty(value = ID_PROP_NAME, required = true) @Nonnull  String id,
		@JsonProperty(value = TYPE_PROP_NAME, required = true) @Nonnull  EntityType type,
		@JsonProperty(value = OWNER_PROP_NAME, required = true) @Nonnull  String owner,
		@JsonProperty(value = UPDATED_PROP_NAME, required = true) @Nonnull  String updated,
		@JsonProperty(DATA_PROP_NAME) @Nullable TData data,
		@JsonProperty(DATA_VERSION_PROP_NAME) @Nullable String dataVersion,
		@JsonProperty(BASE_DATA_VERSION_PROP_NAME) @Nullable String baseDataVersion,
		@JsonProperty(ORIGINAL_ID_PROP_NAME) @Nullable String originalId,
		@JsonProperty(OWNER_NAME_PROP_NAME) @Nullable String ownerName,
		@JsonProperty(DISPLAY_MODE_ENABLE_PROP_NAME) @Nullable String displayModeEnable,
		@JsonProperty(ACTIVE_PROP_NAME) @Nullable String active
	)
	{
		// Each argument is stored as given, so data keeps the caller's reference. Every field is
		// final, so an entity never changes after construction.
		this.id = id;
		this.type = type;
		this.owner = owner;
		this.updated = updated;
		this.data = data;
		this.dataVersion = dataVersion;
		this.baseDataVersion = baseDataVersion;
		this.originalId = originalId;
		this.ownerName = ownerName;
		this.displayModeEnable = displayModeEnable;
		this.active = active;
	}

	// Accepts any Entity subclass, yet entities of different kinds still differ because type is
	// among the compared fields; for example, a Chart and a Folder with the same id are not equal.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}

		if (!(obj instanceof Entity))
		{
			return false;
		}

		// Raw type, since the other object's TData is unknown; data is compared only through
		// Objects.equals.
		Entity that = (Entity)obj;

		// Required fields use equals directly and rely on being non-null. The optional ones go
		// through Objects.equals, where two nulls count as equal.
		return this.id.equals(that.id) &&
			this.type.equals(that.type) &&
			this.owner.equals(that.owner) &&
			this.updated.equals(that.updated) &&
			Objects.equals(this.data, that.data) &&
			Objects.equals(this.dataVersion, that.dataVersion) &&
			Objects.equals(this.baseDataVersion, that.baseDataVersion) &&
			Objects.equals(this.originalId, that.originalId) &&
			Objects.equals(this.ownerName, that.ownerName) &&
			Objects.equals(this.displayModeEnable, that.displayModeEnable) &&
			Objects.equals(this.active, that.active)
		;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same eleven fields that equals compares, so equal entities give equal hashes;
		// both methods must change together if fields are added.
		return Objects.hash(id, type, owner, updated, data, dataVersion, baseDataVersion, originalId, ownerName, displayModeEnable, active);
	}

	@JsonGetter(ACTIVE_PROP_NAME)
	@Nullable
	public String getActive()
	{
		return active;
	}

	@JsonGetter(BASE_DATA_VERSION_PROP_NAME)
	@Nullable
	public String getBaseDataVersion()
	{
		return baseDataVersion;
	}

	// Written under "data"; the nested JSON shape depends on the subclass's TData.
	@JsonGetter(DATA_PROP_NAME)
	@Nullable
	public TData getData()
	{
		return data;
	}

	@JsonGetter(DATA_VERSION_PROP_NAME)
	@Nullable
	public String getDataVersion()
	{
		return dataVersion;
	}

	@JsonGetter(DISPLAY_MODE_ENABLE_PROP_NAME)
	@Nullable
	public String getDisplayModeEnable()
	{
		return displayModeEnable;
	}

	@JsonGetter(ID_PROP_NAME)
	@Nonnull
	public String getId()
	{
		return id;
	}

	@JsonGetter(ORIGINAL_ID_PROP_NAME)
	@Nullable
	public String getOriginalId()
	{
		return originalId;
	}

	@JsonGetter(OWNER_PROP_NAME)
	@Nonnull
	public String getOwner()
	{
		return owner;
	}

	@JsonGetter(OWNER_NAME_PROP_NAME)
	@Nullable
	public String getOwnerName()
	{
		return ownerName;
	}

	// Writes the "type" value that reading uses to choose the subclass, since the type id is
	// declared as an existing property and Jackson does not add one.
	@JsonGetter(TYPE_PROP_NAME)
	@Nonnull
	public EntityType getType()
	{
		return type;
	}

	@JsonGetter(UPDATED_PROP_NAME)
	@Nonnull
	public String getUpdated()
	{
		return updated;
	}
}
