package com.e1c.g5rt.ans.core.common.types.userField;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.Entity;
import com.e1c.g5rt.ans.core.common.types.EntityTypes;
import com.e1c.g5rt.ans.core.common.types.common.Macro;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Класс, представляющий собой структуру данных пользовательского поля.
 * Ссылается на (наследуется от) {@link Entity} с типом
 * {@link EntityTypes.EntityType#USER_FIELD} и структурой данных {@link Macro}.
 * <p>
 * Предназначен для десериализации из JSON-представления в Java.
 */
@DisableProguard
public class UserField extends Entity<Macro> {

	/**
	 * Идентификатор источника данных, по которому определяется, к какому источнику
	 * данных принадлежит данное пользовательское поле.
	 */
	private String dataSourceId;

	/**
	 * Константа, определяющая, как в
	 * сериализованном JSON-представлении {@link UserField} обозначается поле
	 * идентификатора источника данных.
	 */
	static final String DATA_SOURCE_ID_PROP_NAME = "dataSourceId";

	/**
	 * Конструктор для десериализации {@link UserField} из JSON-представления.
	 *
	 * @param dataSourceId Идентификатор источника данных, к которому принадлежит
	 * данное пользовательское поле.
	 */
	@JsonCreator
	public UserField(
			@JsonProperty(value = DATA_SOURCE_ID_PROP_NAME, required = true)
			@Nonnull String dataSourceId,
			@JsonProperty(value = "id", required = true)
			@Nonnull String id,
			@JsonProperty(value = "owner", required = true)
			@Nonnull String owner,
			@JsonProperty(value = "updated", required = true)
			@Nonnull String updated,
			@JsonProperty(value = "data", required = true)
			@Nonnull Macro data,
			@JsonProperty("dataVersion")
			@Nullable String dataVersion,
			@JsonProperty("baseDataVersion")
			@Nullable String baseDataVersion,
			@JsonProperty("originalId")
			@Nullable String originalId,
			@JsonProperty("ownerName")
			@Nullable String ownerName,
			@JsonProperty("displayModeEnable")
			@Nullable String displayModeEnable,
			@JsonProperty("active")
			@Nullable String active) {
		// The entity type is fixed to USER_FIELD and is not taken from the JSON. The data source
		// id exists only in this class, so it is set after the parent is built.
		super(id, EntityTypes.EntityType.USER_FIELD, owner, updated, data,
				dataVersion, baseDataVersion, originalId, ownerName,
				displayModeEnable, active);
		this.dataSourceId = dataSourceId;
	}

	/**
	 * Two user fields are equal only when their data source ids match and everything the parent
	 * compares also matches. The instanceof check keeps instances of other Entity subclasses from
	 * ever matching.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof UserField)) {
			return false;
		}
		UserField that = (UserField)obj;
		// The data source id is dereferenced directly, so this relies on the non-null contract of
		// the constructor. It is checked first, so a differing id skips the parent comparison.
		return this.dataSourceId.equals(that.dataSourceId) && super.equals(obj);
	}

	/**
	 * Получение идентификатора источника данных, к которому принадлежит данное
	 * пользовательское поле.
	 *
	 * @return Идентификатор источника данных.
	 */
	@JsonGetter(DATA_SOURCE_ID_PROP_NAME)
	public @Nonnull String getDataSourceId() {
		return this.dataSourceId;
	}
}
