package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.views.InnerViewConstants;
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.NumberValueFacetRtMetadataBuilder;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

/**
 * Shared names and fixed identifiers of system entity fields. The UUIDs are matched by value, so
 * changing one changes which fields count as synthetic.
 */
public final class EntityConstants {

  public static final NamespaceTerm STD_ENTITIES = StdBaseNs.STD.createInner("Entities",
      "Сущности");

  private EntityConstants() {
  }

  /**
   * Проверяет, что идентификатор является идентификатором системного поля сущности.
   * 
   * @param id идентификатор поля
   */
  public static boolean isSyntheticEntityField(UUID id) {
    // The reference field counts as synthetic here. The method below is the same check without it.
    // A null id yields false, because equals is called on the constants.
    return REFERENCE_ATTRIBUTE_UUID.equals(id)
        || isSyntheticEntityFieldAndNotReference(id);
  }

  public static boolean isSyntheticEntityFieldAndNotReference(UUID id) {
    // Only the ids listed here count as synthetic, including the InnerViewConstants ones.
    // PERIOD_FIELD_UUID, KEY_HASH_ATTRIBUTE_UUID, ACTIVE_ATTRIBUTE_UUID,
    // NEXT_PERIOD_ATTRIBUTE_UUID, PERIOD_END_ATTRIBUTE_UUID,
    // PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_UUID and both main filter empty and dimension ids are not
    // listed, so they are treated as ordinary fields. A new system field must be added here to be
    // excluded.
    return PRESENTATION_ATTRIBUTE_UUID.equals(id)
        || VERSION_STAMP_ATTRIBUTE_UUID.equals(id)
        || RECORD_KEY_ATTRIBUTE_UUID.equals(id)
        || MAIN_FILTER_KEY_FIELD_UUID.equals(id)
        || InnerViewConstants.OWNER_FIELD_ID.equals(id)
        || InnerViewConstants.INDEX_FIELD_ID.equals(id)
        || InnerViewConstants.LINE_NUMBER_FIELD_ID.equals(id)
        || INDEX_ATTRIBUTE_UUID.equals(id)
        || INDEX_FIELD_UUID.equals(id)
        || LINE_NUMBER_FIELD_UUID.equals(id)
        || DELETION_MARK_ATTRIBUTE_ID.equals(id)
        || DELETION_MARK_INSTANT_ATTRIBUTE_ID.equals(id)
        || SENT_NUMBER_FIELD_UUID.equals(id)
        || RECEIVED_NUMBER_FIELD_UUID.equals(id);
  }

  /**
   * Возвращает системное имя скрытой пометки удаления.
   */
  public static Term hiddenDeletionMarkTerm() {
    // Only the English name is used. The hidden mark gets a single system name built from
    // "DeletionMark".
    return Term.sysTerm(DELETION_MARK_ATTRIBUTE_NAME.en());
  }

  /**
   * Возвращает обобщенное имя типа набора записей по имени типа объекта конфигурации в предметной
   * области.
   */
  public static Term recordSetTypeName(Term cfgObjectName) {
    return recordSetTypeName(cfgObjectName.en(), cfgObjectName.ru());
  }

  /**
   * Возвращает обобщенное имя типа табличной части, содержащей записи набора записей, по имени типа
   * объекта конфигурации в предметной области.
   */
  public static Term recordSetDataTypeName(Term cfgObjectName) {
    return recordSetDataTypeName(cfgObjectName.en(), cfgObjectName.ru());
  }

  /**
   * Возвращает обобщенное имя типа набора записей по наименованиям типа объекта конфигурации в
   * предметной области.
   */
  public static Term recordSetTypeName(String cfgObjectNameEn, String cfgObjectNameRu) {
    // Example: ("Goods", "Товары") gives "Goods.RecordSet" and "Товары.НаборЗаписей".
    return Term.term(cfgObjectNameEn + ".RecordSet",
        cfgObjectNameRu + ".НаборЗаписей");
  }

  /**
   * Возвращает обобщенное имя типа табличной части, содержащей записи набора записей, по
   * наименованиям типа объекта конфигурации в предметной области.
   */
  public static Term recordSetDataTypeName(String cfgObjectNameEn, String cfgObjectNameRu) {
    // The data name nests under the record set name. For example, "Goods" gives
    // "Goods.RecordSet.Data".
    return Term.term(cfgObjectNameEn + ".RecordSet.Data",
        cfgObjectNameRu + ".НаборЗаписей.Данные");
  }

  /**
   * Возвращает обобщенное имя типа отбора набора записей по имени типа объекта конфигурации в
   * предметной области.
   */
  public static Term recordSetFilterTypeName(Term cfgObjectName) {
    return recordSetFilterTypeName(cfgObjectName.en(), cfgObjectName.ru());
  }

  /**
   * Возвращает обобщенное имя типа табличной части, содержащей записи по которым установлены
   * условия отбора в наборе записей, по имени типа объекта конфигурации в предметной области.
   */
  public static Term recordSetFilterDataTypeName(Term cfgObjectName) {
    return recordSetFilterDataTypeName(cfgObjectName.en(), cfgObjectName.ru());
  }

  /**
   * Возвращает обобщенное имя типа отбора набора записей по наименованиям типа объекта
   * конфигурации в предметной области.
   */
  public static Term recordSetFilterTypeName(String cfgObjectNameEn, String cfgObjectNameRu) {
    // For example, "Goods" gives "Goods.RecordSet.Filter". The filter data name below appends
    // ".Data" to it.
    return Term.term(cfgObjectNameEn + ".RecordSet.Filter",
        cfgObjectNameRu + ".НаборЗаписей.Фильтр");
  }

  /**
   * Возвращает обобщенное имя типа табличной части, содержащей записи по которым установлены
   * условия отбора в наборе записей, по наименованиям типа объекта конфигурации в предметной
   * области.
   */
  public static Term recordSetFilterDataTypeName(String cfgObjectNameEn, String cfgObjectNameRu) {
    return Term.term(cfgObjectNameEn + ".RecordSet.Filter.Data",
        cfgObjectNameRu + ".НаборЗаписей.Фильтр.Данные");
  }

  /**
   * Возвращает обобщенное имя для представлений хранилища.
   * 
   * @param cfgObjectNameTerm    Имя объекта
   * @param multipleAttributeNames Наименование хранимого свойства
   * 
   * @return Наименование представления
   */
  public static Term innerViewTerm(Term cfgObjectNameTerm, Term multipleAttributeNames) {
    // Each language is joined with a dot separately. For example, "Goods" and "Prices" give
    // "Goods.Prices".
    return Term.term(cfgObjectNameTerm.en() + "." + multipleAttributeNames.en(),
        cfgObjectNameTerm.ru() + "." + multipleAttributeNames.ru());
  }

  /**
   * Возвращает имя области (namespace) хранимого свойства с автонумерацией.
   * 
   * @param cfgObjectName       имя типа владельца хранимого свойства с автонумерацией
   * @param autoNumberedAttribute имя хранимого свойства с автонумерацией (используется имя на EN)
   */
  public static Term autoNumberingLockSpaceTerm(String cfgObjectName, Term autoNumberedAttribute) {
    // Only the attribute's English name is used, and the result has a single name. For example,
    // ("Goods", Number) gives "Goods.Number".
    return Term.term(cfgObjectName + "." + autoNumberedAttribute.en());
  }

  /**
   * Имя и идентификатор поля ключа основного фильтра.
   */
  public static final Term MAIN_FILTER_KEY_FIELD_NAME =
    Term.term("MainFilterKey", "КлючОсновногоФильтра");
  /**
   * This id and the empty-content id below differ only in the last digit, so they must be kept
   * distinct when either is edited.
   */
  public static final UUID MAIN_FILTER_KEY_FIELD_UUID =
    FastUUID.parseUUID("4A7E1F12-D209-11EC-9D64-0242AC120002");

  /**
   * Идентификатор поля-заглушки для пустой таблицы ключей основного фильтра.
   */
  public static final Term MAIN_FILTER_KEY_EMPTY_CONTENT_FIELD_NAME = Term.sysTerm("Content");
  /**
   * This id is not part of the synthetic field check.
   */
  public static final UUID MAIN_FILTER_KEY_EMPTY_SPECIAL_FIELD_UUID =
      FastUUID.parseUUID("4A7E1F12-D209-11EC-9D64-0242AC120003");

  public static final Term SINGLE_UNDEFINED_DIMENSION_NAME =
      Term.sysTerm("FakeDimension", "ФиктивноеИзмерение");
  public static final UUID SINGLE_UNDEFINED_DIMENSION_UUID =
      FastUUID.parseUUID("41c70110-7cab-4e0e-990e-8abb787c41d2");

  public static final Term ACTIVE_ATTRIBUTE_NAME = Term.term("Active", "Активность");
  public static final UUID ACTIVE_ATTRIBUTE_UUID =
      FastUUID.parseUUID("19ceabca-8266-4551-b8e8-02fec8e5c493");
  
  public static final Term INDEX_ATTRIBUTE_NAME = Term.sysTerm("Index");
  public static final UUID INDEX_ATTRIBUTE_UUID =
      FastUUID.parseUUID("ac3172a7-80d3-4c32-9b3d-e49e4b9f12c5");
  /**
   * Nine integer digits allow index values up to 999,999,999.
   */
  public static final int INDEX_ATTRIBUTE_INTEGER_PART_LENGTH = 9;

  /**
   * Имя системного поля индекса.
   */
  public static final Term INDEX_FIELD_NAME = Term.term("Index", "Индекс");
  public static final UUID INDEX_FIELD_UUID =
      FastUUID.parseUUID("015d9ec9-1ce4-4fb0-b49b-ada73726df29");
  /**
   * Nine integer digits allow values up to 999,999,999, the same as the index attribute.
   */
  public static final int INDEX_FIELD_INTEGER_PART_LENGTH = 9;

  public static final Term LINE_NUMBER_FIELD_NAME = Term.term("LineNumber", "НомерСтроки");
  public static final UUID LINE_NUMBER_FIELD_UUID =
      FastUUID.parseUUID("bbfa236d-f85d-4036-a40b-a2b73b015763");
  /**
   * Ten integer digits allow line numbers up to 9,999,999,999.
   */
  public static final int LINE_NUMBER_FIELD_INTEGER_PART_LENGTH = 10;

  /* Идентификаторы служебных полей номеров отправленного и принятого. */
  public static final UUID SENT_NUMBER_FIELD_UUID =
      FastUUID.parseUUID("79DF7799-63E1-4A7A-BF2D-5D1D019F4D8F");
  public static final UUID RECEIVED_NUMBER_FIELD_UUID =
      FastUUID.parseUUID("BE1DDE2F-DEC1-4295-9B6C-8F0264D79B06");

  /**
   * Метка версии.
   */
  public static final Term VERSION_STAMP_ATTRIBUTE_NAME =
      Term.term("VersionStamp", "МеткаВерсии");
  public static final UUID VERSION_STAMP_ATTRIBUTE_UUID =
      FastUUID.parseUUID("272E8FDA-B32A-49F7-9DDD-EF4E35059B28");

  /**
   * Имя и идентификатор системного хранимого свойства, значения которого используются для
   * расчета разрешений.
   */
  public static final Term PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME =
      Term.sysTerm("PermissionsComputeData", "ДанныеДляРасчетаРазрешений");
  public static final UUID PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_UUID =
      FastUUID.parseUUID("738BD9A5-1AF4-4D4E-A335-AB5670C5E237");
  
  /**
   * Длина числа в свойстве разрешений.
   */
  public static final int MAX_PERMISSIONS_COMPUTE_NUMBER_FACET_INTEGER_PART_LENGTH = 20;
  /**
   * Together with the integer length, this gives at most 30 digits: 20 before the point and 10
   * after.
   */
  public static final int MAX_PERMISSIONS_COMPUTE_NUMBER_FACET_FRACTIONAL_PART_LENGTH = 10;
  
  /**
   * There are no minimum or maximum values. A value with too many integer or fractional digits
   * raises an error instead of being cut down.
   */
  public static final INumberValueFacetRtMetadata PERMISSIONS_COMPUTE_ATTR_NUMBER_FACET =
    NumberValueFacetRtMetadataBuilder.create()
      .setIntegerPartLength(MAX_PERMISSIONS_COMPUTE_NUMBER_FACET_INTEGER_PART_LENGTH)
      .setFractionalPartLength(MAX_PERMISSIONS_COMPUTE_NUMBER_FACET_FRACTIONAL_PART_LENGTH)
      .setMaxValue(null)
      .setMinValue(null)
      .setLimitValuesControl(LimitsControl.RAISE_ERROR)
      .setPrecisionControl(LimitsControl.RAISE_ERROR)
      .build();
  
  /**
   * Ключ записи набора записей.
   */
  public static final Term RECORD_KEY_ATTRIBUTE_NAME = 
      Term.term("RecordKey", "КлючЗаписи");
  public static final UUID RECORD_KEY_ATTRIBUTE_UUID =
      FastUUID.parseUUID("DEEE7B30-51BE-4FC8-ABF3-16D91DF3126E");

  // Имя системного поля периода.
  public static final Term PERIOD_FIELD_NAME =
    Term.term("Period", "Период");
  public static final UUID PERIOD_FIELD_UUID =
    FastUUID.parseUUID("938E1488-159E-457D-9D63-BB785DF45314");

  /**
   * The period end name is a system name in English only, while the next period name has both
   * languages.
   */
  public static final Term PERIOD_END_ATTRIBUTE_NAME = Term.sysTerm("PeriodEnd");
  public static final Term NEXT_PERIOD_ATTRIBUTE_NAME =
      Term.term("NextPeriod", "СледующийПериод");

  public static final UUID PERIOD_END_ATTRIBUTE_UUID =
      FastUUID.parseUUID("F38A37DA-69D4-4C70-AC7F-B6ED853695ED");
  public static final UUID NEXT_PERIOD_ATTRIBUTE_UUID =
      FastUUID.parseUUID("d84306ad-1b54-463f-bc74-77b3b26e2e80");

  /**
   * Хеш ключа набора записей.
   */
  public static final Term KEY_HASH_ATTRIBUTE_NAME =
      Term.sysTerm("KeyHash");
  public static final UUID KEY_HASH_ATTRIBUTE_UUID =
      FastUUID.parseUUID("D21B1BE7-3C9B-486C-81CB-09C9FB044499");

  /**
   * Имя системного свойства "режим загрузки данных".
   */
  public static final Term DATA_LOADING_MODE_PROP_NAME =
      Term.term("DataLoadingMode", "РежимЗагрузкиДанных");
  /**
   * Имя системного свойства "обмен данными".
   */
  public static final Term DATA_EXCHANGE_PROP_NAME =
      Term.term("DataExchange", "ОбменДанными");

  /**
   * Имя системного свойства "префикс".
   */
  public static final Term PREFIX_PROP_NAME =
      Term.term("Prefix", "Префикс");
  /**
   * Имя системного свойства "постфикс".
   */
  public static final Term POSTFIX_PROP_NAME =
      Term.term("Postfix", "Постфикс");

  public static final int DESCRIPTION_MAX_LENGTH = 400;

  /**
   * Имя поля "Пометка удаления".
   */
  public static final Term DELETION_MARK_ATTRIBUTE_NAME =
      Term.term("DeletionMark", "ПометкаУдаления");
  /**
   * Идентификатор поля "Пометка удаления".
   */
  public static final UUID DELETION_MARK_ATTRIBUTE_ID =
      FastUUID.parseUUID("F5C61326-62AD-46E1-859E-2292FED12E5D");

  /**
   * Имя поля "МоментПометкиУдаления".
   */
  public static final Term DELETION_MARK_INSTANT_ATTRIBUTE_NAME =
      Term.term("DeletionMarkInstant", "МоментПометкиУдаления");
  /**
   * Идентификатор поля "МоментПометкиУдаления".
   */
  public static final UUID DELETION_MARK_INSTANT_ATTRIBUTE_ID =
      FastUUID.parseUUID("8188411E-F4CC-4078-B9CE-0E85AA40A510");
  
  /** Представление объекта, если ему не найдена функция генерации представления. */
  public static final String NONE_PRESENTATION = "<>";

  /** Префикс для идентификаторов автоматически сгенерированных функций. */
  public static final String INNER_GETTER_PREFIX = "__generated_1e6e7af0__";

  /**
   * Выражение возвращающее значение по-умолчанию для представления объекта, если ему не
   * найдена функция генерации представления.
   */
  public static final String NONE_PRESENTATION_EXPRESSION = '"' + NONE_PRESENTATION + '"';
  
  /**
   * Имя поля "Ссылка".
   */
  public static final Term REFERENCE_ATTRIBUTE_NAME =
      Term.term("Reference", "Ссылка");
  /**
   * Идентификатор поля "Ссылка".
   */
  public static final UUID REFERENCE_ATTRIBUTE_UUID =
      FastUUID.parseUUID("A8CA1F1C-A804-4C98-B436-3C69AB254383");

  /**
   * Имя псевдо-поля "Представление".
   */
  public static final Term PRESENTATION_ATTRIBUTE_NAME =
      Term.term("Presentation", "Представление");
  /**
   * Идентификатор псевдо-поля "Представление".
   */
  public static final UUID PRESENTATION_ATTRIBUTE_UUID =
      FastUUID.parseUUID("20177D4A-C2F8-499B-BE4A-1E5F37361A9D");

  public static final Term DATA_CHANGES_VIEW_NAME = Term.term("Changes", "Изменения");

}
