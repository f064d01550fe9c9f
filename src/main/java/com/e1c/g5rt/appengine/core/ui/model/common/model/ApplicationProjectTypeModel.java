package com.e1c.g5rt.appengine.core.ui.model.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Модель прикладного типа проекта.
 */
public final class ApplicationProjectTypeModel extends TypeModel {

    /**
     * Конструктор.
     *
     * @param name имена типа
     * @param moduleInfo модель информации о модулях типа
     */
    public ApplicationProjectTypeModel(QNames name, ITypeModulesModel moduleInfo) {
	// Adds nothing to TypeModel; the subclass only gives this kind of type its own model class.
	super(name, moduleInfo);
    }
}
