package com.e1c.g5rt.appengine.settingsstorage.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Manager type model for a settings storage. All state and behaviour come from TypeModel, and the
 * class is final.
 */
public final class SettingsStorageManagerTypeModel extends TypeModel {

    /**
     * Создает модель типа менеджера.
     * 
     * @param rtRef
     *            - Ссылка на rt-представление менеджера
     * @param moduleInfo
     *            - модуль менеджера
     */
    public SettingsStorageManagerTypeModel(QNames rtRef, ITypeModulesModel moduleInfo) {
        super(rtRef, moduleInfo);
    }
}
