/*
 * Immutable configuration model of a command that carries a component. It adds display properties,
 * importance, action severity, base contracts and the component's types to the base name and
 * module flag. Jackson writes every field under its JsonProperty name. Enums, the image and each
 * component type go through the typed-value serializer. Strings and booleans use Jackson's default
 * handling.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CfgBaseCommandInterfaceItemModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Set;

public final class CfgCommandWithComponentModel extends CfgBaseCommandInterfaceItemModel {

	/**
	 * The presentation is a plain string here, unlike the value models, which hold it as a typed
	 * value.
	 */
	@JsonProperty("presentation")
	private final String presentation;

	@JsonProperty("image")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final Object image;

	/**
	 * Boxed Boolean fields take primitive constructor arguments, so they are never null after
	 * construction.
	 */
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
	 * The list is stored as given, with no copy.
	 */
	@JsonProperty("baseContracts")
	private final List<String> baseContracts;

	/**
	 * Each element of the set is serialized through the typed-value serializer, and the set
	 * becomes a JSON array.
	 */
	@JsonProperty("componentType")
	@JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
	private final Set<IG5Type> componentType;

	/**
	 * The parameter order differs from the field order. The baseTypeContracts parameter is stored
	 * in the field serialized as baseContracts.
	 */
	public CfgCommandWithComponentModel(QNames name, boolean hasModule, boolean enabled, boolean visible,
			CommandImportanceG5Enum importance, ActionSeverityG5Enum actionSeverity, String presentation, Object image,
			List<String> baseTypeContracts, Set<IG5Type> componentType) {
		super(name, hasModule);
		this.presentation = presentation;
		this.image = image;
		this.enabled = enabled;
		this.visible = visible;
		this.importance = importance;
		this.actionSeverity = actionSeverity;
		this.baseContracts = baseTypeContracts;
		this.componentType = componentType;
	}
}
