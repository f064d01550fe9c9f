/*
 * Immutable Jackson model for the value of a command that carries a component. The display
 * properties and the component are value models built by CommandWithComponentValueModelFactoryPart
 * and written with the typed-value serializer. The component types and the handler method name are
 * taken directly from the metadata. Only the component types can be read back.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

public final class CommandWithComponentValueModel {

	@JsonProperty("presentation")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"G5", "value"})
	private final Object presentation;

	@JsonProperty("image")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"G5", "value"})
	private final Object image;

	/**
	 * Each element of the set is serialized through the typed-value serializer, and the set
	 * becomes a JSON array.
	 */
	@JsonProperty("componentType")
	@JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
	private final Set<IG5Type> componentType;

	/**
	 * A plain string that carries the handler method name unchanged from the metadata.
	 */
	@JsonProperty("handler")
	private final String handler;

	/**
	 * The component allows only the value type domain, while the other typed properties also allow
	 * G5.
	 */
	@JsonProperty("component")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"value"})
	private final Object component;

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

	@JsonProperty("actionSeverity")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({"G5", "value"})
	private final Object actionSeverity;

	/**
	 * The parameter order differs from the field order. Visible comes before importance, and
	 * handlerMethodName is last and is stored as handler.
	 */
	public CommandWithComponentValueModel(Object presentation,
            Object image,
            Set<IG5Type> componentType,
            Object component,
            Object enabled,
            Object visible,
            Object importance,
            Object actionSeverity,
            String handlerMethodName) {
		this.presentation = presentation;
		this.image = image;
		this.componentType = componentType;
		this.component = component;
		this.enabled = enabled;
		this.visible = visible;
		this.importance = importance;
		this.actionSeverity = actionSeverity;
		this.handler = handlerMethodName;
	}

	/**
	 * Returns the stored set itself, not a copy, so changes through it show in later
	 * serialization.
	 */
	public Set<IG5Type> componentType() {
		return this.componentType;
	}
}
