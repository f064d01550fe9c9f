/*
 * Holds the runtime values of a handler-calling command, as built by
 * UsualCommandValueModelFactoryPart and written by Jackson. Six fields hold untyped value models.
 * Each is written through G5Module.SerializeTypedValue and annotated with the allowed type domains
 * "G5" and "value". The handler method name is written as a plain string. The constructor only
 * stores its arguments, and nothing changes them afterwards.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

public final class UsualCommandValueModel
{

	/**
	 * The value fields are Object because each holds whatever model the value model factory
	 * produced for the matching metadata entry, so their runtime type info is written by the typed
	 * serializer.
	 */
	@JsonProperty("presentation")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains(value = { "G5", "value" })
	private final Object presentation;

	@JsonProperty("image")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains(value = { "G5", "value" })
	private final Object image;

	@JsonProperty("enabled")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains(value = { "G5", "value" })
	private final Object enabled;

	@JsonProperty("importance")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains(value = { "G5", "value" })
	private final Object importance;

	@JsonProperty("visible")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains(value = { "G5", "value" })
	private final Object visible;

	@JsonProperty("actionSeverity")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains(value = { "G5", "value" })
	private final Object actionSeverity;

	/**
	 * Comes from the metadata's handlerMethodName() unchanged and carries no type wrapper, unlike
	 * the other fields.
	 */
	@JsonProperty("handler")
	private final String handler;

	/**
	 * The parameter order differs from the field order: visible comes before importance here.
	 * Callers passing arguments by position must follow this signature, not the field layout.
	 */
	public UsualCommandValueModel(Object presentation, Object image, Object enabled, Object visible, Object importance,
			Object actionSeverity, String handler)
	{
		this.presentation = presentation;
		this.image = image;
		this.enabled = enabled;
		this.visible = visible;
		this.importance = importance;
		this.actionSeverity = actionSeverity;
		this.handler = handler;
	}

}
