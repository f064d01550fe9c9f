/*
 * Type model that adds nothing to TypeModel, carrying only the qualified names and module info
 * passed to the superclass.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Модель представления типа компоненты.
 */
public final class UserUiComponentComponentsTypeModel extends TypeModel {

	public UserUiComponentComponentsTypeModel(QNames name, ITypeModulesModel moduleInfo) {
		super(name, moduleInfo);
	}

}
