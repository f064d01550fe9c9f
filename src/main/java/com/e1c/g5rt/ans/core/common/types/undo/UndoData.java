/*
 * Holds the payload of an undo entity: a serialized model string, which the JSON must supply, and
 * an optional list of affected entity ids. Jackson builds it through the constructor and writes it
 * through getters keyed by the same constants; equals and hashCode cover both fields.
 */
package com.e1c.g5rt.ans.core.common.types.undo;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

@DisableProguard
public class UndoData {

	// Сериализованое представление моделей.
	private String serializedModel;
	// Список затронутых моделью сущностей.
	private List<String> entityIds;

	static final String SERIALIZED_MODEL_PROP_NAME = "serializedModel";
	/**
	 * Unlike the model property name, this constant is public, so code outside the package can
	 * refer to the entityIds property by the same name.
	 */
	public static final String ENTITY_IDS_PROP_NAME = "entityIds";

	@JsonCreator
	public UndoData(
			@JsonProperty(value = SERIALIZED_MODEL_PROP_NAME, required = true) @Nonnull String serializedModel,
			@JsonProperty(ENTITY_IDS_PROP_NAME) @Nullable List<String> entityIds) {
		this.serializedModel = serializedModel;
		this.entityIds = entityIds;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof UndoData)) {
			return false;
		}

		UndoData that = (UndoData)obj;
		// Objects.equals treats two null lists as equal and never dereferences a missing list,
		// while serializedModel, being required, is compared directly.
		return serializedModel.equals(that.serializedModel)
				&& Objects.equals(entityIds, that.entityIds);
	}

	@Override
	public int hashCode() {
		// Objects.hash accepts a null list, so an object without entityIds still gets a hash code.
		return Objects.hash(serializedModel, entityIds);
	}

	@Nonnull
	@JsonGetter(SERIALIZED_MODEL_PROP_NAME)
	public String getSerializedModel() {
		return this.serializedModel;
	}

	@Nonnull
	@JsonGetter(ENTITY_IDS_PROP_NAME)
	public List<String> getEntityIds() {
		return this.entityIds;
	}
}
