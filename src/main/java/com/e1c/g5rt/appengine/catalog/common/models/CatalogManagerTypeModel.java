package com.e1c.g5rt.appengine.catalog.common.models;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Модель менеджера справочника.
 *
 * @see com.e1c.g5rt.appengine.catalog.common.types.CatalogG5ProjectType
 */
public final class CatalogManagerTypeModel extends TypeModel {
	/**
	 * Конструктор
	 *
	 * @param name - {@link QNames} описателей типа
	 * @param moduleInfo - {@link ITypeModulesModel} модель с информацией о модулях
	 */
	public CatalogManagerTypeModel(QNames name, ITypeModulesModel moduleInfo) {
		// This class adds no state beyond TypeModel. Only its type marks the model as a catalog
		// manager.
		super(name, moduleInfo);
	}
}
