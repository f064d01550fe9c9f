/*
 * Only the constructor is declared, and it forwards both arguments to TypeModel, so instances
 * behave exactly like TypeModel and differ only in their runtime class.
 */
package com.e1c.g5rt.appengine.informationregister.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Manager type of an information register; it adds nothing to TypeModel beyond the name and
 * module info.
 */
public class InformationRegisterManagerTypeModel extends TypeModel {
	
	public InformationRegisterManagerTypeModel(QNames name, ITypeModulesModel moduleInfo) {
		super(name, moduleInfo);
	}
}
