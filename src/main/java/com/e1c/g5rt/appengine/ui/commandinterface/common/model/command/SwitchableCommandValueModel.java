package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Switchable command presentation element.
 */
public final class SwitchableCommandValueModel
{

	/**
	 * Each Object field holds a value modelized by the value model factory. It is written through
	 * the typed serializer, limited to the listed type domains.
	 */
	@JsonProperty("activePresentation")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object activePresentation;

	@JsonProperty("activeImage")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object activeImage;

	@JsonProperty("inactivePresentation")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object inactivePresentation;

	@JsonProperty("inactiveImage")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object inactiveImage;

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
	 * Declared last among the typed fields, but it is the seventh constructor argument, between
	 * visible and importance.
	 */
	@JsonProperty("active")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object active;

	/**
	 * Written as a plain JSON string, with no typed serializer.
	 */
	@JsonProperty("handler")
	private final String handler;

	/**
	 * C-tor
	 *
	 * @param activePresentation Command presentation if command is active, modelized by {@code IValueModelFactory}.
	 * @param activeImage Command image if command is active, modelized by {@code IValueModelFactory}.
	 * @param inactivePresentation Command presentation if command is inactive, modelized by {@code IValueModelFactory}.
	 * @param inactiveImage Command image if command is inactive, modelized by {@code IValueModelFactory}.
	 * @param enabled Command enabled state, modelized by {@code IValueModelFactory}
	 * @param visible Command visibility, modelized by {@code IValueModelFactory}.
	 * @param active Command is active, modelized by {@code IValueModelFactory}.
	 * @param importance Command importance, modelized by {@code IValueModelFactory}.
	 * @param actionSeverity Command action severity, modelized by {@code IValueModelFactory}.
	 * @param handler Name of command handler method.
	 */
	public SwitchableCommandValueModel(
		final Object activePresentation,
		final Object activeImage,
		final Object inactivePresentation,
		final Object inactiveImage,
		final Object enabled,
		final Object visible,
		final Object active,
		final Object importance,
		final Object actionSeverity,
		final String handler)
	{
		// Every parameter except handler is Object. A swapped argument, such as active with
		// enabled, still compiles and is serialized under the wrong key.
		this.activePresentation = activePresentation;
		this.activeImage = activeImage;
		this.inactivePresentation = inactivePresentation;
		this.inactiveImage = inactiveImage;
		this.enabled = enabled;
		this.visible = visible;
		this.active = active;
		this.importance = importance;
		this.actionSeverity = actionSeverity;
		this.handler = handler;
	}
}
