/*
 * Models the type of a command-interface command that calls a handler, for JSON output. The
 * constructor gives the name, module flag and module info to the base class. It packs the
 * command's remaining settings, with the same name and module flag, into a CfgUsualCommandModel
 * that Jackson writes under the "type" key.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceItemTypeModelBase;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Тип модели данных - команда управляющего интерфейса вызывающая обработчик.
 */
public final class UsualCommandTypeModel extends CommandInterfaceItemTypeModelBase
{

	/**
	 * All of the command's settings except the module info live in this nested model, so the
	 * serialized form nests them one level down under "type".
	 */
	@JsonProperty("type")
	private CfgUsualCommandModel model;

	public UsualCommandTypeModel(QNames name, boolean hasModule, boolean enabled, boolean visible,
			CommandImportanceG5Enum importance, ActionSeverityG5Enum actionSeverity, String presentation, Object image,
			List<String> baseServiceContracts, ITypeModulesModel moduleInfo)
	{
		super(name, hasModule, moduleInfo);
		// The name and hasModule go to both the base class and the nested model, so both objects
		// always carry the same values.
		model = new CfgUsualCommandModel(name, hasModule, enabled, visible, importance, actionSeverity,
				presentation, image, baseServiceContracts);
	}
	
}
