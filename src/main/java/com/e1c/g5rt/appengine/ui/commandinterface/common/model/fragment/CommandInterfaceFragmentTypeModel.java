/*
 * Models the type of a command-interface fragment. The constructor gives the name, module flag and
 * module info to the base class. It builds a CfgFragmentModel from the same name and module flag
 * plus the items and command types. Jackson writes that model under "type", and getModel() exposes
 * it.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.CommandInterfaceItemTypeModelBase;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Set;

/**
 * Тип модели данных фрагмента управляющего интерфейса.
 */
public final class CommandInterfaceFragmentTypeModel extends CommandInterfaceItemTypeModelBase
{

	@JsonProperty("type")
	private CfgFragmentModel model;

	public CommandInterfaceFragmentTypeModel(QNames name, boolean hasModule, Object items, Set<IG5Type> commandType,
			ITypeModulesModel moduleInfo)
	{
		super(name, hasModule, moduleInfo);
		// The same name and hasModule reach both the base class and the nested model, so the two
		// always agree.
		model = new CfgFragmentModel(name, hasModule, items, commandType);
	}

	/* public methods */

	public CfgFragmentModel getModel()
	{
		return model;
	}
	
	/* (end) public methods */

}
