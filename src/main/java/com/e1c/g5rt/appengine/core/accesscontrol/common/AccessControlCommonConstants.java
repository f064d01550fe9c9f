package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы общие для модулей управления доступом.
 */
public interface AccessControlCommonConstants {

    /**
     * Id column of the access descriptor, built with Term.sysTerm like the other system column
     * names here.
     */
    Term ACCESS_DESCRIPTOR_ID_COLUMN_NAME = Term.sysTerm("id");

    /**
     * Название колонки содержащей данные разрешений.
     */
    String PERMISSIONS_DATA_COLUMN_NAME = "permissionsData";

    /**
     * Название колонки содержащей данные разрешений.
     */
    Term ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME = Term.sysTerm(PERMISSIONS_DATA_COLUMN_NAME);

    /**
     * Название колонки содержащей hash ключей доступов.
     */
    Term ACCESS_DESCRIPTOR_KEYS_HASH_COLUMN_NAME = Term.sysTerm("keys_hash");

    /**
     * Название колонки содержащей тип ключей доступа.
     */
    Term ACCESS_DESCRIPTOR_KEYS_TYPE_COLUMN_NAME = Term.sysTerm("keys_type");

    /**
     * Имя колонки дескриптора прав доступа, хранящей типы вычисленных привилегий.
     */
    Term ACCESS_DESCRIPTOR_PRIVILEGE_TYPES_COLUMN_NAME = Term.sysTerm("privilege_types");

    /**
     * Название колонки содержащей id вычисленных системных привилегий.
     */
    Term ACCESS_DESCRIPTOR_PRIVILEGE_IDS_COLUMN_NAME = Term.sysTerm("privilege_ids");

    /**
     * This is the same term as ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME, so RLS key rows and
     * access descriptors share one permissions data column name.
     */
    Term RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME = ACCESS_DESCRIPTOR_PERMISSIONS_DATA_COLUMN_NAME;

    /**
     * This has the same "keys_hash" name as ACCESS_DESCRIPTOR_KEYS_HASH_COLUMN_NAME but is a
     * separate constant, so renaming one does not rename the other.
     */
    Term RLS_KEYS_KEY_HASH_COLUMN_NAME = Term.sysTerm("keys_hash");

    /**
     * Наименование поля свойства контракта, определяующего тип реализации
     */
    Term RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME = Term.term("implementation_type");

    /**
     * Parameter name terms, each pairing an English and a Russian name.
     */
    Term COMPUTE_ACCESS_OBJECTS_PARAM = Term.term("Objects", "Объекты");
    Term COMPUTE_ACCESS_RECORDS_PARAM = Term.term("Records", "Записи");
    Term COMPUTE_ACCESS_KEYS_PARAM = Term.term("Keys", "Ключи");

    /**
     * Имя метода для вычисления списка дескрипторов прав доступа для объектов
     */
    Term COMPUTE_ACCESS_DESCRIPTORS_FOR_OBJECTS_NAME_TERM =
            Term.term("ComputeAccessPermissionsForObjects", "ВычислитьРазрешенияДоступаДляОбъектов");
    /**
     * Имя метода для вычисления списка дескрипторов прав доступа
     */
    Term COMPUTE_ACCESS_DESCRIPTORS_NAME_TERM =
            Term.term("ComputeAccessPermissions", "ВычислитьРазрешенияДоступа");
    /**
     * Each method name term pairs the English name with its Russian name.
     */
    Term COMPUTE_ACCESS_KEYS_FOR_READ_NAME_TERM =
            Term.term("ComputeAccessKeysForRead", "ВычислитьКлючиДоступаДляЧтения");
    Term COMPUTE_ACCESS_KEYS_FOR_UPDATE_NAME_TERM =
            Term.term("ComputeAccessKeysForUpdate", "ВычислитьКлючиДоступаДляИзменения");
    Term COMPUTE_SYSTEM_ACCESS_PERMISSIONS_NAME_TERM =
            Term.term("ComputeSystemAccessPermissions", "ВычислитьСистемныеРазрешенияДоступа");

    /**
     * Постфикс, добавляемый к имени области блокировки дескрипторов доступа.
     */
    Term ACCESS_DESCRIPTORS_LOCK_SPACE_POSTFIX = Term.term("#AccessDescriptors");

    /**
     * Lock space postfix built as a system term, without the leading '#' used in
     * ACCESS_DESCRIPTORS_LOCK_SPACE_POSTFIX.
     */
    Term PERMISSIONS_COMPUTE_DATA_FIELDS_LOCK_SPACE_POSTFIX = Term.sysTerm("PCDFields");

    /**
     * Пространство имен, в которое помещены внутренние типы для управления доступом.
     */
    NamespaceTerm STD_ACCESSCONTROL = StdBaseNs.STD.createInner("AccessControl", "КонтрольДоступа");
}
