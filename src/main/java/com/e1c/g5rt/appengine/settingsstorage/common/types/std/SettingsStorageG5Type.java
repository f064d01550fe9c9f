/*
 * Defines the settings storage manager as an abstract singleton G5 type. Other code reaches it
 * through INSTANCE. Its identity is the fixed unique id, the qualified name in TYPE_NAME and base
 * types taken from SingletonG5Type. SettingsStoragesStdTypesProvider registers it next to the
 * object and reference types.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.std;

import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.SingletonG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Links this type to the client value class SettingsStorageManager and to the type value
 * settingsStorageG5Type, each found under its own package path.
 */
@TSTypeMap(tsValueClass = "SettingsStorageManager",
    tsTypeValue = "settingsStorageG5Type",
    tsValueClassPackage = "Types/ClientManager/SettingsStorageManager",
    tsTypeValuePackage = "Types/ClientManager/entityManagersG5Types"
)
public final class SettingsStorageG5Type extends G5SimpleType {

    // =================================================================================================================
    // Поля и вложенные классы
    // =================================================================================================================

    public final static SettingsStorageG5Type INSTANCE = new SettingsStorageG5Type();

    /**
     * Built from the settings-storages namespace constant, the name SettingsStorage and a second
     * name written as Unicode escapes. It is assigned after INSTANCE, so code run while INSTANCE
     * is being constructed would still see null here.
     */
    public static final QNames TYPE_NAME = QNames.create(SettingsStorageConstants.STD_SETTINGS_STORAGES,
        "SettingsStorage",
        "\u0425\u0440\u0430\u043d\u0438\u043b\u0438\u0449\u0435\u041d\u0430\u0441\u0442\u0440\u043e\u0435\u043a");

    // =================================================================================================================
    // Конструкторы
    // =================================================================================================================

    private SettingsStorageG5Type() {
        super();
    }

    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public String getUniqueId() {
        // Must stay distinct from the object and reference type ids, SettingsStorageObj and
        // SettingsStorageRef.
        return "SettingsStorageMngr";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Base types come from SingletonG5Type rather than from an entity type, as they do for the
        // object and reference types.
        return SingletonG5Type.typeSet();
    }
}
