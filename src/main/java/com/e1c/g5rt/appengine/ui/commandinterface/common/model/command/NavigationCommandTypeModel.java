/*
 * Type model of a navigation command. The base class receives the name, module flag and module
 * info, while every command setting, including the form type, is handed to a
 * CfgNavigationCommandModel that Jackson writes under the "type" key.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceItemTypeModelBase;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class NavigationCommandTypeModel
extends CommandInterfaceItemTypeModelBase {

	@JsonProperty("type")
	private CfgNavigationCommandModel model;

	public NavigationCommandTypeModel(
		final QNames name,
		final boolean hasModule,
		final boolean enabled,
		final boolean visible,
		final CommandImportanceG5Enum importance,
		final ActionSeverityG5Enum actionSeverity,
		final String presentation,
		final Object image,
		final IG5Type formType,
		final ITypeModulesModel moduleInfo)
	{
		// The base constructor runs first; the nested model is then built from the same name and
		// hasModule values, so both receive identical copies.
		super(name, hasModule, moduleInfo);

		this.model = new CfgNavigationCommandModel(
			name, hasModule, enabled, visible, importance,
			actionSeverity, presentation, image, formType);
	}
}
