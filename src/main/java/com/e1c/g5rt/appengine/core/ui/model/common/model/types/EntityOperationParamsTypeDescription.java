/*
 * Describes the parameters of an entity operation: the entity's name, the operation kind, the
 * parameter list, and two flags for a prefix and a postfix. Each ParameterModel pairs a parameter
 * name with its set of allowed types. The outer list and each type set are wrapped as unmodifiable
 * views, so the getters cannot be used to change them. Later changes to the caller's own
 * collections still show through the views.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.types;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.serialization.WriteQNamesAsFullNames;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class EntityOperationParamsTypeDescription {

	@JsonProperty("parameters")
	private final List<ParameterModel> parameters;

	@JsonProperty("operationKind")
	private final IEntityOperationsParametersMetadata.EntityOperationKind operationKind;

	/**
	 * Written with WriteQNamesAsFullNames.Serializer. It has no getter, so it is reachable only in
	 * the serialized form.
	 */
	@JsonProperty("entityName")
	@JsonSerialize(using = WriteQNamesAsFullNames.Serializer.class)
	private final QNames entityName;

	@JsonProperty("hasPrefix")
	private final boolean hasPrefix;

	@JsonProperty("hasPostfix")
	private final boolean hasPostfix;

	public EntityOperationParamsTypeDescription(
			QNames entityName,
			IEntityOperationsParametersMetadata.EntityOperationKind operationKind,
			List<ParameterModel> parameters,
			boolean hasPrefix,
			boolean hasPostfix) {
		this.entityName = entityName;
		this.operationKind = operationKind;
		// Collections.unmodifiableList throws NullPointerException on null, so parameters must not
		// be null; an empty list is accepted.
		this.parameters = Collections.unmodifiableList(parameters);
		this.hasPrefix = hasPrefix;
		this.hasPostfix = hasPostfix;
	}

	public List<ParameterModel> getParameters() {
		return parameters;
	}

	public IEntityOperationsParametersMetadata.EntityOperationKind getOperationKind() {
		return operationKind;
	}

	public boolean getHasPrefix() {
		return hasPrefix;
	}

	public boolean getHasPostfix() {
		return hasPostfix;
	}

	public static final class ParameterModel {

		@JsonProperty("name")
		private final String name;

		/**
		 * Unlike ContractPropertyModel, the elements here go through SerializeUntypedValue rather
		 * than SerializeTypedValue.
		 */
		@JsonProperty("types")
		@JsonSerialize(contentUsing = G5Module.SerializeUntypedValue.class)
		private final Set<IG5Type> types;

		public ParameterModel(String name, Set<IG5Type> types) {
			this.name = name;
			this.types = Collections.unmodifiableSet(types);
		}

		public String getName() {
			return name;
		}

		public Set<IG5Type> getTypes() {
			return types;
		}
	}
}
