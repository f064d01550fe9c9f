package com.e1c.g5rt.appengine.settingsstorage.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

/**
 * Тип данных для вычисления прав к элементам СД.
 */
public class SettingsStoragePermissionsComputeDataG5ProjectType extends G5EntityPermissionsComputeDataProjectType {

    @SuppressWarnings("nls")
    public static final TypeClass<SettingsStoragePermissionsComputeDataG5ProjectType> TYPE_CLASS =
            new TypeClass<SettingsStoragePermissionsComputeDataG5ProjectType>("SettingsStoragePrmsCmptDt",
                    SettingsStoragePermissionsComputeDataG5ProjectType.class);

    private final ISettingsStorageTypePack typePack;

    /**
     * Создает тип данных для вычисления прав у элемента СД
     * 
     * @param namespace
     *            Пакет типа
     * @param elementName
     *            Наименование типа
     * @param visibilityScope
     *            Видимость
     * @param sourceId
     *            Идентификатор в конфигураторе
     * @param typePack
     *            Тип-пакет c типом объекта СД
     */
    public SettingsStoragePermissionsComputeDataG5ProjectType(
            NamespaceTerm namespace,
            Term elementName,
            VisibilityScope visibilityScope,
            String sourceId,
            ISettingsStorageTypePack typePack) {
        super(namespace, elementName, visibilityScope, TYPE_CLASS, sourceId, typePack);
        // This check runs only after super has already received typePack, so a null pack may fail
        // inside the base constructor first.
        Preconditions.checkNotNull(typePack);
        this.typePack = typePack;
    }

    @Override
    public ISettingsStorageTypePack getTypePack() {
        return typePack;
    }

    @Override
    public TypeClass<SettingsStoragePermissionsComputeDataG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

}
