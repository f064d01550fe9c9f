/*
 * Holds the shared vocabulary of the project data schema: Term values pairing an English and a
 * Russian name for type kinds and standard fields, plus plain string element names and namespaces.
 * G5ProjectUtils builds its immutable lookup tables from these constants. A Term reaches schema
 * names through its en() form, and field-name lookup accepts both of its forms. The class only
 * holds constants and cannot be instantiated.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project;

import com.e1c.g5rt.utils.common.Term;

public final class G5ProjectConstants {
  /**
   * Type-kind terms, each mapped from one TypeKind in G5ProjectUtils and kept in a table separate
   * from the field terms.
   */
  public static final Term OBJECT_TYPE_KIND_TERM = Term.term("Object", "Объект");
  public static final Term REFERENCE_TYPE_KIND_TERM = Term.term("Reference", "Ссылка");
  public static final Term RECORD_TYPE_KIND_TERM = Term.term("Record", "Запись");
  public static final Term RECORD_KEY_TYPE_KIND_TERM = Term.term("RecordKey", "КлючЗаписи");
  public static final Term MAIN_FILTER_TYPE_KIND_TERM = Term.term("MainFilterKey", "КлючОсновногоФильтра");
  public static final Term RECORD_SET_TYPE_KIND_TERM = Term.term("RecordSet", "НаборЗаписей");

  /**
   * Shares both names with REFERENCE_TYPE_KIND_TERM, which is harmless because type kinds and
   * field kinds are looked up in separate tables; among the field terms mapped in G5ProjectUtils,
   * though, every name must be distinct, since the name-to-field-kind table rejects duplicate keys
   * during class initialization.
   */
  public static final Term REFERENCE_FIELD_TERM = Term.term("Reference", "Ссылка");
  public static final Term IDENTIFIER_FIELD_TERM = Term.term("Id", "Ид");
  public static final Term PRESENTATION_FIELD_TERM = Term.term("Presentation", "Представление");
  public static final Term VERSION_STAMP_FIELD_TERM = Term.term("VersionStamp", "МеткаВерсии");
  public static final Term CODE_FIELD_TERM = Term.term("Code", "Код");
  public static final Term NAME_FIELD_TERM = Term.term("Name", "Наименование");
  public static final Term DELETION_MARK_FIELD_TERM = Term.term("DeletionMark", "ПометкаУдаления");
  public static final Term DELETION_MARK_INSTANT_FIELD_TERM = Term
      .term("DeletionMarkInstant", "МоментПометкиУдаления");
  public static final Term OWNER_FIELD_TERM = Term.term("Owner", "Владелец");
  public static final Term DATE_FIELD_TERM = Term.term("Date", "Дата");
  public static final Term NUMBER_FIELD_TERM = Term.term("Number", "Номер");
  public static final Term RECORDER_FIELD_TERM = Term.term("Recorder", "Регистратор");
  public static final Term PERIOD_FIELD_TERM = Term.term("Period", "Период");
  public static final Term ACTIVE_FIELD_TERM = Term.term("Active", "Активность");
  public static final Term RECORD_KIND_FIELD_TERM = Term.term("RecordKind", "ВидЗаписи");
  public static final Term RECORD_SET_FILTER_FIELD_TERM = Term.term("Filter", "Фильтр");
  public static final Term RECORD_SET_RECORDS_FIELD_TERM = Term.term("Records", "Записи");

  /**
   * Child element names for sequence items, chosen per TypeKind through
   * G5ProjectUtils.TYPE_KIND_TO_SEQUENCE_ITEM_ELEMENT_NAME.
   */
  public static final String RECORD_SET_RECORD_SEQUENCE_ITEM_ELEMENT_NAME = "Record";
  public static final String TABULAR_PART_ROW_SEQUENCE_ITEM_ELEMENT_NAME = "Row";

  /**
   * Returned for both the G5_PROJECT and V8_CONF schema kinds by getEmbeddedDataSchemaNamespace.
   */
  public static final String G5_EMBEDDED_DATA_SCHEMA_NAMESPACE = "";

  public static final String G5_DATA_XML_NAMESPACE = "http://schema.example/1/data";

  /**
   * Sole member of G5ProjectUtils.OBJECT_DELETION_KEYS, just as
   * BINARY_OBJECT_REFERENCE_DATA_FIELD_NAME is the sole member of BINARY_OBJECT_REFERENCE_KEYS.
   */
  public static final String REFERENCE_FIELD_NAME = "Reference";
  public static final String ENUMERATION_NAME_FIELD_NAME = "Name";
  public static final String BINARY_OBJECT_REFERENCE_DATA_FIELD_NAME = "Data";

  /**
   * Like the field terms above, these six are mapped from FieldKind values in G5ProjectUtils and
   * can be found by either of their names.
   */
  public static final Term OBJECT_KEY_FIELD_TERM = Term.term("ObjectKey", "КлючОбъекта");
  public static final Term SETTING_KEY_FIELD_TERM = Term.term("SettingKey", "КлючНастройки");
  public static final Term USER_FIELD_TERM = Term.term("User", "Пользователь");
  public static final Term VARIANT_FIELD_TERM = Term.term("Variant", "Вариант");
  public static final Term VALUE_FIELD_TERM = Term.term("Value", "Значение");
  public static final Term SHARED_FIELD_TERM = Term.term("Shared", "Общая");

  private G5ProjectConstants() {}

}
