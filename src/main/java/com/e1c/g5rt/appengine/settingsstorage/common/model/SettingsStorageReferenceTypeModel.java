package com.e1c.g5rt.appengine.settingsstorage.common.model;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ReferenceTypeModel;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/**
 * Reference type model for settings storage items. It adds no state or checks of its own, so null
 * or empty lists are handled only as far as ReferenceTypeModel handles them.
 */
public final class SettingsStorageReferenceTypeModel extends ReferenceTypeModel {

    /**
     * Создает модель ссылочного типа.
     * 
     * @param rtRef
     *            - имя типа
     * @param appliedObject
     *            - прикладной объект
     * @param typeClasss
     *            - Класс типа
     * @param predefinedListForm
     *            - Предопределенная форма списка
     * @param predefinedElementForm
     *            - Предопределенная форма элемента
     * @param entityContracts
     *            - контракты сущностей
     * @param createOnBasisSources
     *            - источники СозданиеНаОсновании
     * @param createOnBasisTargets
     *            - приемники СозданиеНаОсновании
     * @param appliedObjectPresentation
     *            - представление прикладного объекта
     * @param moduleInfo
     *            - модуль записи
     */
    public SettingsStorageReferenceTypeModel(
            QNames rtRef,
            String appliedObject,
            String typeClasss,
            QName predefinedListForm,
            QName predefinedElementForm,
            List<String> entityContracts,
            List<String> createOnBasisSources,
            List<String> createOnBasisTargets,
            String appliedObjectPresentation,
            ITypeModulesModel moduleInfo) {
        // The argument order must match the base constructor exactly. Several neighbouring
        // parameters are String or List<String>, so a swap would still compile.
        super(rtRef, appliedObject, typeClasss, predefinedListForm, predefinedElementForm, entityContracts,
                createOnBasisSources, createOnBasisTargets, appliedObjectPresentation, moduleInfo);
    }

}
