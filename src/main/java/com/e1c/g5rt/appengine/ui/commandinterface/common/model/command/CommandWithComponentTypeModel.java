/*
 * Type model for commands that carry a component. The superclass records the name, module info and
 * a base item model. This class also builds a full CfgCommandWithComponentModel from the same
 * arguments and exposes it as the JSON property "type".
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceItemTypeModelBase;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Set;

public final class CommandWithComponentTypeModel extends CommandInterfaceItemTypeModelBase {

	/**
	 * Declared with the same JSON name as the superclass's base item model field.
	 */
	@JsonProperty("type")
	private final CfgCommandWithComponentModel model;

	public CommandWithComponentTypeModel(
			QNames name,
			boolean hasModule,
			boolean enabled,
			boolean visible,
			CommandImportanceG5Enum importance,
			ActionSeverityG5Enum actionSeverity,
			String presentation,
			Object image,
			List<String> baseTypeContracts,
			ITypeModulesModel moduleInfo,
			Set<IG5Type> componentType) {
		// The superclass receives only the name, module flag and module info. All display
		// properties go to the nested command model below.
		super(name, hasModule, moduleInfo);
		// The arguments are reordered to match the CfgCommandWithComponentModel constructor, with
		// the contract list and component types last.
		this.model = new CfgCommandWithComponentModel(name, hasModule, enabled, visible, importance,
				actionSeverity, presentation, image, baseTypeContracts, componentType);
	}
}
