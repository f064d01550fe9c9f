package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceItemTypeModelBase;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Switchable command type model.
 */
public class SwitchableCommandTypeModel
extends CommandInterfaceItemTypeModelBase
{

	/**
	 * The nested command description is written under the "type" key. It is not final, but it is
	 * assigned only in the constructor.
	 */
	@JsonProperty("type")
	private CfgSwitchableCommandModel model;

	/**
	 * C-tor.
	 *
	 * @param name Command name
	 * @param hasModule Has module
	 * @param enabled Command is enabled
	 * @param visible Command is visible
	 * @param active Command is active
	 * @param importance Command importance
	 * @param actionSeverity Command action severity
	 * @param activePresentation Command presentation if command is active
	 * @param activeImage Command image if command is active
	 * @param inactivePresentation Command presentation if command is inactive
	 * @param inactiveImage Command image if command is inactive
	 * @param baseServiceContracts Base service contracts of the command
	 * @param moduleInfo Command module model
	 */
	public SwitchableCommandTypeModel(
		final QNames name,
		final boolean hasModule,
		final boolean enabled,
		final boolean visible,
		final boolean active,
		final CommandImportanceG5Enum importance,
		final ActionSeverityG5Enum actionSeverity,
		final String activePresentation,
		final Object activeImage,
		final String inactivePresentation,
		final Object inactiveImage,
		final List<String> baseServiceContracts,
		final ITypeModulesModel moduleInfo)
	{
		// name and hasModule go both to the base and to the nested model, so the two hold the same
		// values.
		super(name, hasModule, moduleInfo);

		// Active and inactive presentation and image are forwarded as separate pairs. All
		// arguments keep the order in which they were received.
		this.model = new CfgSwitchableCommandModel(
			name, hasModule, enabled, visible, active, importance, actionSeverity,
			activePresentation, activeImage, inactivePresentation, inactiveImage,
			baseServiceContracts);
	}
}
