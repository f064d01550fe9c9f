/*
 * Defines the manager type model of an accumulation register; it adds nothing to TypeModel, and
 * the constructor only passes the name set and module info up to it.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;

public class AccumulationRegisterManagerTypeModel extends TypeModel {
	
	public AccumulationRegisterManagerTypeModel(QNames name, ITypeModulesModel moduleInfo) {
		super(name, moduleInfo);
	}
}
