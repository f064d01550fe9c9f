/*
 * Defines the singleton G5 type for settings storages, which callers reach through INSTANCE. The
 * type is identified by its qualified names and the fixed id "Std::SettingsStorages", supplies no
 * default value, and has the single settings storage type as its base. The private constructor
 * keeps INSTANCE the only object of this class.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageG5Type;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Singleton G5 type of the settings storages.
 */
public final class SettingsStoragesG5Type extends G5SingletonType {

  /**
   * Qualified names of the type.
   */
  public static final QNames TYPE_NAME = QNames.create(
      SettingsStorageConstants.STD_SETTINGS_STORAGES,
      "SettingsStorages", // $NON-NLS-1$
      // $NON-NLS-2$
      "\u0425\u0440\u0430\u043d\u0438\u043b\u0438\u0449\u0430\u041d\u0430\u0441\u0442\u0440\u043e\u0435\u043a"
  );

  /**
   * Singleton instance.
   */
  public static final SettingsStoragesG5Type INSTANCE = new SettingsStoragesG5Type();

  private SettingsStoragesG5Type() {
  }

  @Override
  public QNames getQNames() {
    // The names are built once in a static field from the storages constant and two literal
    // spellings, so every call returns the same object.
    return TYPE_NAME;
  }

  @Override
  public Object getDefaultValue() {
    // No default value object is supplied for this type.
    return null;
  }

  @Override
  public String getUniqueId() {
    return "Std::SettingsStorages"; // $NON-NLS-1$
  }

  @Override
  public Set<? extends IG5Type> getBaseTypesInt() {
    // The base set holds only SettingsStorageG5Type, so base-type checks on this type find the
    // settings storage type.
    return IterableG5Type.of(SettingsStorageG5Type.INSTANCE).asTypeSet();
  }

}
