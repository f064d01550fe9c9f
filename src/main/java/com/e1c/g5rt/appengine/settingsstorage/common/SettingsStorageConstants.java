package com.e1c.g5rt.appengine.settingsstorage.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

/**
 * Константы хранилищ настроек.
 */
public interface SettingsStorageConstants
{
	/**
	 * Пространство имен всех типов хранилищ настроек.
	 */
	public static final NamespaceTerm STD_SETTINGS_STORAGES =
			StdBaseNs.STD.createInner("SettingsStorages", "ХранилищаНастроек"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Вид элемента проекта "ХранилищеНастроек".
	 */
	public static final Term PROJECT_ELEMENT_KIND_TERM = Term.term("SettingsStorage", "ХранилищеНастроек"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Вид предопределенного элемента проекта "ПредопределенноеХранилищеНастроек".
	 */
	public static final Term PREDEFINED_ELEMENT_KIND_TERM =
			Term.term("PredefinedSettingsStorage", "ПредопределенноеХранилищеНастроек"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Имя стандартного хранилища настроек.
	 */
	public static final Term STANDARD_SETTINGS_STORAGE_NAME =
			Term.term("StandardSettingsStorage", "СтандартноеХранилищеНастроек"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Полное имя стандартного хранилища настроек.
	 */
	public static final QNames STANDARD_SETTINGS_STORAGE =
			QNames.create(STD_SETTINGS_STORAGES, STANDARD_SETTINGS_STORAGE_NAME);

	/**
	 * Идентификатор стандартного хранилища настроек, общий для всех его типов.
	 */
	public static final UUID STANDARD_SETTINGS_STORAGE_UUID = FastUUID
			.parseUUID("0211e08c-996c-466f-b01e-bb330d21adb6"); //$NON-NLS-1$
}
