/*
 * Defines the delete-parameters type of a settings storage, the type that
 * ISettingsStorageTypePack.getDeleteParametersType returns. It passes the name, visibility and
 * extension types to G5EntityDeleteParametersProjectType and builds the type id from TYPE_CLASS
 * and the source id. It keeps the type pack, which getTypePack returns as the narrower settings
 * storage type.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

public class SettingsStorageDeleteParametersG5ProjectType extends G5EntityDeleteParametersProjectType {

    /**
     * The pack's getDeleteParametersType finds this type under this key, and the constructor uses
     * the same TYPE_CLASS to form the type id.
     */
    @SuppressWarnings("nls")
    public static final TypeClass<SettingsStorageDeleteParametersG5ProjectType> TYPE_CLASS =
            new TypeClass<SettingsStorageDeleteParametersG5ProjectType>("SettingsStorageDeleteParams",
                    SettingsStorageDeleteParametersG5ProjectType.class);

    private final ISettingsStorageTypePack typePack;

    /**
     * Создает модель параметров удаления
     * 
     * @param namespace
     *            Пакет типа
     * @param elementName
     *            Наименование типа
     * @param visibilityScope
     *            Видимость
     * @param sourceId
     *            Идентификатор в конфигураторе
     * @param extensionTypes
     *            Базовые типы
     * @param typePack
     *            Тип-пакет с параметрами удаления/отмены удаления СД
     */
    public SettingsStorageDeleteParametersG5ProjectType(
            NamespaceTerm namespace,
            Term elementName,
            VisibilityScope visibilityScope,
            String sourceId,
            ImmutableSet<IG5Type> extensionTypes,
            ISettingsStorageTypePack typePack) {
        // The element name is passed through unchanged; the manager and object types instead
        // derive their names through ProjectTypesHelper.
        super(namespace, elementName, visibilityScope, IG5ProjectType.createTypeId(TYPE_CLASS, sourceId),
                extensionTypes);
        this.typePack = typePack;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public ISettingsStorageTypePack getTypePack() {
        return this.typePack;
    }
}
