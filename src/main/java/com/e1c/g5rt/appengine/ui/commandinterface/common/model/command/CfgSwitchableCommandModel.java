/*
 * Immutable configuration model of a command that switches between an active and an inactive
 * state. It stores a separate presentation and image for each state. It also holds enabled,
 * visible and active flags, importance, action severity and base contracts, next to the base name
 * and module flag. Jackson writes each field under its JsonProperty name. The images, enums and
 * the active flag go through the typed-value serializer, while strings, the other flags and the
 * contract list use the defaults.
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

public final class CfgSwitchableCommandModel extends CfgBaseCommandInterfaceItemModel {

	/**
	 * The presentation and image fields come in pairs, one pair for each state. The active flag is
	 * stored separately; nothing here chooses between the pairs.
	 */
	@JsonProperty("activePresentation")
	private final String activePresentation;

	@JsonProperty("activeImage")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final Object activeImage;

	@JsonProperty("inactivePresentation")
	private final String inactivePresentation;

	@JsonProperty("inactiveImage")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final Object inactiveImage;

	@JsonProperty("enabled")
	private final Boolean enabled;

	@JsonProperty("visible")
	private final Boolean visible;

	/**
	 * Unlike enabled and visible, active goes through the typed-value serializer, so its JSON form
	 * may differ from a plain boolean.
	 */
	@JsonProperty("active")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final Boolean active;

	@JsonProperty("importance")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final CommandImportanceG5Enum importance;

	@JsonProperty("actionSeverity")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	private final ActionSeverityG5Enum actionSeverity;

	@JsonProperty("baseContracts")
	private final List<String> baseContracts;

	/**
	 * Boolean parameters come before the enums and the presentation and image pairs. Callers must
	 * keep the active pair before the inactive pair.
	 */
	public CfgSwitchableCommandModel(
			QNames name,
			boolean hasModule,
			boolean enabled,
			boolean visible,
			boolean active,
			CommandImportanceG5Enum importance,
			ActionSeverityG5Enum actionSeverity,
			String activePresentation,
			Object activeImage,
			String inactivePresentation,
			Object inactiveImage,
			List<String> baseContracts) {
		super(name, hasModule);
		this.activePresentation = activePresentation;
		this.activeImage = activeImage;
		this.inactivePresentation = inactivePresentation;
		this.inactiveImage = inactiveImage;
		this.enabled = enabled;
		this.visible = visible;
		this.active = active;
		this.importance = importance;
		this.actionSeverity = actionSeverity;
		// The contract list is stored by reference, not copied.
		this.baseContracts = baseContracts;
	}
}
