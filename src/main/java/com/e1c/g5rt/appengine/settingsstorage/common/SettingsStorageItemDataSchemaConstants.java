package com.e1c.g5rt.appengine.settingsstorage.common;

import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

/**
 * Схема данных для хранения данных хранилища настроек
 */
public interface SettingsStorageItemDataSchemaConstants
{
	/**
	 * Атрибут "КлючОбъекта"
	 */
	public static final Term OBJECT_KEY_ATTR_NAME = Term.term("ObjectKey", "КлючОбъекта"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Each attribute pairs a Term (English and Russian names) with a fixed UUID. The UUIDs are
	 * parsed once, when this interface is first initialized, so a malformed literal makes every
	 * use of these constants fail.
	 */
	public static final UUID OBJECT_KEY_ATTR_UUID = FastUUID
			.parseUUID("a9c66899-fa8c-4a5f-9fbc-283feb445e22"); //$NON-NLS-1$

	/**
	 * Атрибут "КлючНастройки"
	 */
	public static final Term SETTING_KEY_ATTR_NAME = Term.term("SettingKey", "КлючНастройки"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final UUID SETTING_KEY_ATTR_UUID = FastUUID
			.parseUUID("d76f2b6e-1608-47bb-bfb4-6ae482bc70eb"); //$NON-NLS-1$

	/**
	 * Атрибут "Пользователь"
	 */
	public static final Term USER_ATTR_NAME = Term.term("User", "Пользователь"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final UUID USER_ATTR_UUID = FastUUID
			.parseUUID("d94f383b-0979-4c08-93ff-96239df259cd"); //$NON-NLS-1$

	/**
	 * Атрибут "Вариант"
	 */
	public static final Term VARIANT_ATTR_NAME = Term.term("Variant", "Вариант"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final UUID VARIANT_ATTR_UUID = FastUUID
			.parseUUID("20cbe822-35cb-4882-b744-3910188004c1"); //$NON-NLS-1$

	/**
	 * Атрибут "Значение"
	 */
	public static final Term VALUE_ATTR_NAME = Term.term("Value", "Значение"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final UUID VALUE_ATTR_UUID = FastUUID
			.parseUUID("52826646-f1bf-4cf0-8110-71f451bfbf1a"); //$NON-NLS-1$

	/**
	 * Атрибут "Наименование"
	 */
	public static final Term NAME_ATTR_NAME = Term.term("Name", "Наименование"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final UUID NAME_ATTR_UUID = FastUUID
			.parseUUID("eb0e99a1-1687-493c-a22b-918b3d2617f4"); //$NON-NLS-1$

	/**
	 * Атрибут "Общая"
	 */
	public static final Term SHARED_ATTR_NAME = Term.term("Shared", "Общая"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Index names below carry only a Term and no UUID, unlike the attributes above.
	 */
	public static final UUID SHARED_ATTR_UUID = FastUUID
			.parseUUID("cf26dc2e-bff4-47fe-b739-f7822c318d7b"); //$NON-NLS-1$

	/**
	 * Индекс: ИндексКлючОбъекта
	 */
	public static final Term OBJECT_KEY_INDEX_NAME = Term.term("ObjectKeyIndex", "ИндексКлючОбъекта"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Индекс: ИндексПользовательКлючОбъекта
	 */
	public static final Term USER_OBJECT_KEY_INDEX_NAME = Term.term("UserObjectKeyIndex", //$NON-NLS-1$
			"ИндексПользовательКлючОбъекта"); //$NON-NLS-1$
}
