/*
 * Defines the reference type for settings storage elements as a singleton. It builds on
 * AbstractObjectReferenceTypeImpl and takes its base types from EntityReferenceG5Type. Unlike the
 * manager and object types, it does not override isAbstract, so whether it is abstract comes from
 * the superclass. Callers use INSTANCE, and SettingsStoragesStdTypesProvider lists it first among
 * the three types it registers.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.std;

import com.e1c.g5rt.appengine.core.entity.common.AbstractObjectReferenceTypeImpl;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Maps this type onto the shared client value class ClientItemReference, while the type value
 * settingsStorageReferenceG5Type is specific to settings storage.
 */
@TSTypeMap(tsValueClass = "ClientItemReference",
    tsTypeValue = "settingsStorageReferenceG5Type",
    tsValueClassPackage = "Types/ClientItemReference/ClientItemReference",
    tsTypeValuePackage = "Types/ClientItemReference/settingsStorageReferenceG5Type"
)
public final class SettingsStorageReferenceG5Type extends AbstractObjectReferenceTypeImpl {

    // =================================================================================================================
    // Поля и вложенные классы
    // =================================================================================================================

    /**
     * Единственный экземпляр типа.
     */
    public final static SettingsStorageReferenceG5Type INSTANCE = new SettingsStorageReferenceG5Type();

    /**
     * The dotted name SettingsStorage.Reference sits beside SettingsStorage.Object under the
     * manager's name, with the second name given as Unicode escapes. It is assigned after
     * INSTANCE, so construction of INSTANCE must not depend on it.
     */
    public static final QNames TYPE_NAME = QNames.create(SettingsStorageConstants.STD_SETTINGS_STORAGES,
        "SettingsStorage.Reference",
        "\u0425\u0440\u0430\u043d\u0438\u043b\u0438\u0449\u0435\u041d\u0430\u0441\u0442\u0440\u043e\u0435\u043a.\u0421\u0441\u044b\u043b\u043a\u0430");

    // =================================================================================================================
    // Конструкторы
    // =================================================================================================================

    private SettingsStorageReferenceG5Type() {
        // Private, so other code has to go through INSTANCE.
        super();
    }

    @Override
    public String getUniqueId() {
        // Fixed id, distinct from SettingsStorageMngr and SettingsStorageObj.
        return "SettingsStorageRef";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Base types come from EntityReferenceG5Type.asTypeSet(), so this type counts as an entity
        // reference.
        return EntityReferenceG5Type.INSTANCE.asTypeSet();
    }
}
