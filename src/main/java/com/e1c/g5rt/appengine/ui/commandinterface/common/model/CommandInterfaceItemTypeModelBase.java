/*
 * Type model for command interface items that extends the general TypeModel. It also serializes a
 * base item model under the JSON property "type", built from the same name and hasModule flag.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonProperty;

public class CommandInterfaceItemTypeModelBase extends TypeModel {

	/**
	 * Package-private and not final, unlike the other fields in these models.
	 */
	@JsonProperty("type")
	CfgBaseCommandInterfaceItemModel itemModelType;

	public CommandInterfaceItemTypeModelBase(
			QNames name,
			boolean hasModule,
			ITypeModulesModel moduleInfo) {
		super(name, moduleInfo);
		// Reuses the constructor's name and flag, so the superclass and this nested model agree on
		// both.
		this.itemModelType = new CfgBaseCommandInterfaceItemModel(name, hasModule);
	}

	/**
	 * Delegates to the nested model, the only place where the flag is stored here.
	 */
	public boolean hasModule() {
	    return itemModelType.hasModule();
	}

}
