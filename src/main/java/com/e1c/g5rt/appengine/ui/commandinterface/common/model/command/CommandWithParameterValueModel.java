package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

/**
 * Command with parameter presentation element.
 */
public final class CommandWithParameterValueModel
{

	/**
	 * Each Object field holds a value already modelized by the value model factory. It is written
	 * through the typed serializer, limited to the listed type domains.
	 */
	@JsonProperty("presentation")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object presentation;

	@JsonProperty("image")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object image;

	/**
	 * contentUsing applies the typed serializer to each element of the set, not to the set itself.
	 */
	@JsonProperty("parameterType")
	@JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
	private final Set<IG5Type> parameterType;

	@JsonProperty("enabled")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object enabled;

	@JsonProperty("importance")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object importance;

	@JsonProperty("visible")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object visible;

	@JsonProperty("actionSeverity")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object actionSeverity;

	/**
	 * Written as a plain JSON string, with no typed serializer.
	 */
	@JsonProperty("handler")
	private final String handler;

	/**
	 * C-tor
	 *
	 * @param presentation Command presentation, modelized by {@code IValueModelFactory}.
	 * @param image Command image, modelized by {@code IValueModelFactory}.
	 * @param parameterType Type of parameters that this command needs.
	 * @param enabled Command enabled state, modelized by {@code IValueModelFactory}
	 * @param visible Command visibility, modelized by {@code IValueModelFactory}.
	 * @param importance Command importance, modelized by {@code IValueModelFactory}.
	 * @param actionSeverity Command action severity, modelized by {@code IValueModelFactory}.
	 * @param handler Name of command handler method.
	 */
	public CommandWithParameterValueModel(
		final Object presentation,
		final Object image,
		final Set<IG5Type> parameterType,
		final Object enabled,
		final Object visible,
		final Object importance,
		final Object actionSeverity,
		final String handler)
	{
		// Parameter order (visible before importance) differs from field order. All of these are
		// Object, so a swapped argument still compiles.
		this.presentation = presentation;
		this.image = image;
		this.parameterType = parameterType;
		this.handler = handler;
		this.enabled = enabled;
		this.visible = visible;
		this.importance = importance;
		this.actionSeverity = actionSeverity;
	}

	/**
	 * @return Type of parameters that this command needs.
	 */
	public Set<IG5Type> parameterType()
	{
		// Returns the same set instance that was passed to the constructor.
		return parameterType;
	}

}
