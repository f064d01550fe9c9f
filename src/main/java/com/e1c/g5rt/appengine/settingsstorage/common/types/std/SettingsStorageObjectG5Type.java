/*
 * Defines the abstract singleton type for settings storage objects. Its base types come from
 * EntityObjectG5Type, so it is placed under the entity object type. Callers use INSTANCE, which
 * getQNames pairs with the dotted name in TYPE_NAME and getUniqueId with a fixed id. It is one of
 * the three types that SettingsStoragesStdTypesProvider registers.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityObjectG5Type;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Maps this type to the client value class SettingsStorageItem and the type value
 * settingsStorageObjectG5Type, each found under its own package path.
 */
@TSTypeMap(tsValueClass = "SettingsStorageItem",
    tsTypeValue = "settingsStorageObjectG5Type",
    tsValueClassPackage = "Types/ClientItemType/SettingsStorageItem",
    tsTypeValuePackage = "Types/ClientItemType/SettingsStorageObjectG5Type"
)
public final class SettingsStorageObjectG5Type extends G5SimpleType {

    // =================================================================================================================
    // Поля и вложенные классы
    // =================================================================================================================

    /**
     * Единственный экземпляр типа.
     */
    public final static SettingsStorageObjectG5Type INSTANCE = new SettingsStorageObjectG5Type();

    /**
     * The dotted name SettingsStorage.Object places this type under the manager's name
     * SettingsStorage in the same namespace. The second name is given as Unicode escapes. Since
     * this field is initialized after INSTANCE, it is null during INSTANCE's construction.
     */
    public static final QNames TYPE_NAME = QNames.create(SettingsStorageConstants.STD_SETTINGS_STORAGES,
        "SettingsStorage.Object",
        "\u0425\u0440\u0430\u043d\u0438\u043b\u0438\u0449\u0435\u041d\u0430\u0441\u0442\u0440\u043e\u0435\u043a.\u041e\u0431\u044a\u0435\u043a\u0442");

    // =================================================================================================================
    // Конструкторы
    // =================================================================================================================

    private SettingsStorageObjectG5Type() {
        // Private, so INSTANCE is the only instance this class creates.
        super();
    }

    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public String getUniqueId() {
        // Fixed id that must differ from the manager id SettingsStorageMngr and the reference id
        // SettingsStorageRef.
        return "SettingsStorageObj";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Takes its base types from EntityObjectG5Type.asTypeSet(), which links this type into the
        // entity object hierarchy.
        return EntityObjectG5Type.INSTANCE.asTypeSet();
    }
}
