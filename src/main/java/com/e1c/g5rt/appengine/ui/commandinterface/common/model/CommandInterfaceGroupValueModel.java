/*
 * Immutable Jackson model for the value of a command interface group. Each display property holds
 * a value model built by CommandInterfaceGroupValueModelFactoryPart, and the typed-value
 * serializer writes it to JSON. The set of command types is the one field that is not a value
 * model. Only items can be read back after construction.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

public final class CommandInterfaceGroupValueModel {

	/**
	 * Each Object property is written through the typed-value serializer, and its annotation
	 * allows the G5 and value type domains.
	 */
	@JsonProperty("presentation")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"G5", "value"})
	private final Object presentation;

	@JsonProperty("image")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"G5", "value"})
	private final Object image;

	@JsonProperty("enabled")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"G5", "value"})
	private final Object enabled;

	@JsonProperty("importance")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"G5", "value"})
	private final Object importance;

	@JsonProperty("visible")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"G5", "value"})
	private final Object visible;

	/**
	 * Items allows only the value domain, unlike the other typed properties, which also accept G5.
	 */
	@JsonProperty("items")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"value"})
	private final Object items;

	/**
	 * contentUsing sends each element of the set through the typed-value serializer, while Jackson
	 * writes the set itself as a JSON array.
	 */
	@JsonProperty("commandType")
	@JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
	private final Set<IG5Type> commandType;

	@JsonProperty("displayKind")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"G5", "value"})
	private final Object displayKind;

	/**
	 * Callers must follow this parameter order, which differs from the field order: items comes
	 * after visible, and commandType is the seventh argument.
	 */
	public CommandInterfaceGroupValueModel(Object presentationModel,
            Object imageModel,
            Object enabledModel,
            Object importanceModel,
            Object visibleModel,
            Object itemsModel,
            Set<IG5Type> commandType,
            Object displayKindModel) {
		this.presentation = presentationModel;
		this.image = imageModel;
		this.enabled = enabledModel;
		this.importance = importanceModel;
		this.visible = visibleModel;
		this.items = itemsModel;
		this.commandType = commandType;
		this.displayKind = displayKindModel;
	}

	/**
	 * Returns the items value model exactly as stored, so it is null if the factory produced no
	 * model.
	 */
	public Object items() {
		return this.items;
	}

}
