/*
 * Immutable configuration model of an ordinary command. It adds presentation, image, enabled and
 * visible flags, importance, action severity and base contracts to the base name and module flag.
 * Jackson serializes every field under its JsonProperty name. The image and both enums use the
 * typed-value serializer, while the remaining fields use Jackson's defaults.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CfgBaseCommandInterfaceItemModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

public final class CfgUsualCommandModel extends CfgBaseCommandInterfaceItemModel {

	/**
	 * A plain string, written as is, unlike the typed-value image.
	 */
	@JsonProperty("presentation")
	private final String presentation;

	@JsonProperty("image")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final Object image;

	@JsonProperty("enabled")
	private final Boolean enabled;

	@JsonProperty("visible")
	private final Boolean visible;

	@JsonProperty("importance")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final CommandImportanceG5Enum importance;

	@JsonProperty("actionSeverity")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final ActionSeverityG5Enum actionSeverity;

	/**
	 * The list is serialized as given, so null stays null in the JSON.
	 */
	@JsonProperty("baseContracts")
	private final List<String> baseContracts;

	/**
	 * Primitive enabled and visible arguments are boxed into the fields, so those fields are never
	 * null. The other arguments are stored unchecked.
	 */
	public CfgUsualCommandModel(
			QNames name,
			boolean hasModule,
			boolean enabled,
			boolean visible,
			CommandImportanceG5Enum importance,
			ActionSeverityG5Enum actionSeverity,
			String presentation,
			Object image,
			List<String> baseContracts) {
		super(name, hasModule);
		this.presentation = presentation;
		this.image = image;
		this.enabled = enabled;
		this.visible = visible;
		this.importance = importance;
		this.actionSeverity = actionSeverity;
		this.baseContracts = baseContracts;
	}
}
