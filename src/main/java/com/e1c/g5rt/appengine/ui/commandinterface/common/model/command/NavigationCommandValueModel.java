package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Navigation command presentation element.
 */
public final class NavigationCommandValueModel
{

	/**
	 * Each Object field holds a value modelized by the value model factory. It is written through
	 * the typed serializer, limited to the listed type domains.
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
	 * Holds either an English type signature or the modelized value as received; see the
	 * constructor.
	 */
	@JsonProperty("formType")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object formType;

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

	/**
	 * Unlike the command-with-parameter and switchable value models, this one carries no handler
	 * name.
	 */
	@JsonProperty("actionSeverity")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object actionSeverity;

	/**
	 * C-tor
	 *
	 * @param presentation Command presentation, modelized by {@code IValueModelFactory}.
	 * @param image Command image, modelized by {@code IValueModelFactory}.
	 * @param formType Type of form that opens after navigation to command. An {@code IG5Type} is stored as its
	 * English signature, any other value as is.
	 * @param enabled Command enabled state, modelized by {@code IValueModelFactory}
	 * @param visible Command visibility, modelized by {@code IValueModelFactory}.
	 * @param importance Command importance, modelized by {@code IValueModelFactory}.
	 * @param actionSeverity Command action severity, modelized by {@code IValueModelFactory}.
	 */
	public NavigationCommandValueModel(
		final Object presentation,
		final Object image,
		final Object formType,
		final Object enabled,
		final Object visible,
		final Object importance,
		final Object actionSeverity)
	{
		// Parameter order (visible before importance) differs from field order, and all are
		// Object, so swapped arguments still compile. A null formType fails the instanceof test
		// and is stored as null.
		this.presentation = presentation;
		this.image = image;
		// A type is replaced by its English signature
		this.formType =
			formType instanceof IG5Type ? ((IG5Type) formType).getSignature(LangAlias.English) : formType;
		this.enabled = enabled;
		this.visible = visible;
		this.importance = importance;
		this.actionSeverity = actionSeverity;
	}

}
