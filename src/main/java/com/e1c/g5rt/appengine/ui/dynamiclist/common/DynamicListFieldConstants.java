/*
 * Declares the bilingual terms for DynamicListField: the type's term, its namespace, and one Term
 * per property, each built from an English and a Russian name string. DynamicListField imports
 * these statically and uses each term as the key for a getter, a setter and a Builder setter. The
 * namespace pair matches the one in DynamicListConstants. Several constant names, such as
 * EXPRESSION_PROPERTY_TERM, also appear in DynamicListCollectionFieldConstants, so a class should
 * star-import only one of the two, or a use of the shared name becomes ambiguous.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface DynamicListFieldConstants {
  /**
   * Term naming the field type itself, in English and Russian.
   */
  public static final Term DYNAMICLISTFIELD_TERM = Term.term("DynamicListField",
      "ПолеДинамическогоСписка");
  /**
   * Same namespace strings as DynamicListConstants.NS_TERM.
   */
  public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataSources::DynamicList", 
    "Стд::Интерфейс::ИсточникиДанных::ДинамическийСписок");

  // Property locals
  String EXPRESSION_PROPERTY_NAME_EN = "Expression";
  String EXPRESSION_PROPERTY_NAME_RU = "Выражение";
  /**
   * Interface fields are implicitly public static final, so these name strings are constants too,
   * even without modifiers.
   */
  public static final Term EXPRESSION_PROPERTY_TERM = Term.term(EXPRESSION_PROPERTY_NAME_EN, 
    EXPRESSION_PROPERTY_NAME_RU);

  String ALIAS_PROPERTY_NAME_EN = "Alias";
  String ALIAS_PROPERTY_NAME_RU = "Псевдоним";
  public static final Term ALIAS_PROPERTY_TERM = Term.term(ALIAS_PROPERTY_NAME_EN, 
    ALIAS_PROPERTY_NAME_RU);

  String PRESENTATION_PROPERTY_NAME_EN = "Presentation";
  String PRESENTATION_PROPERTY_NAME_RU = "Представление";
  public static final Term PRESENTATION_PROPERTY_TERM = Term.term(PRESENTATION_PROPERTY_NAME_EN, 
    PRESENTATION_PROPERTY_NAME_RU);

  String DISPLAYINFILTERSSETTINGS_PROPERTY_NAME_EN = "DisplayInFiltersSettings";
  String DISPLAYINFILTERSSETTINGS_PROPERTY_NAME_RU = "ОтображатьВНастройкахФильтров";
  public static final Term DISPLAYINFILTERSSETTINGS_PROPERTY_TERM = Term.term(DISPLAYINFILTERSSETTINGS_PROPERTY_NAME_EN, 
    DISPLAYINFILTERSSETTINGS_PROPERTY_NAME_RU);

  /**
   * Used by DynamicListField; the collection field layout shown earlier has no entry for this
   * property.
   */
  String DISPLAYINSORTINGSETTINGS_PROPERTY_NAME_EN = "DisplayInSortingSettings";
  String DISPLAYINSORTINGSETTINGS_PROPERTY_NAME_RU = "ОтображатьВНастройкахСортировки";
  public static final Term DISPLAYINSORTINGSETTINGS_PROPERTY_TERM = Term.term(DISPLAYINSORTINGSETTINGS_PROPERTY_NAME_EN, 
    DISPLAYINSORTINGSETTINGS_PROPERTY_NAME_RU);

  String INCLUDEINROWDATA_PROPERTY_NAME_EN = "IncludeInRowData";
  String INCLUDEINROWDATA_PROPERTY_NAME_RU = "ВключатьВДанныеСтроки";
  public static final Term INCLUDEINROWDATA_PROPERTY_TERM = Term.term(INCLUDEINROWDATA_PROPERTY_NAME_EN, 
    INCLUDEINROWDATA_PROPERTY_NAME_RU);

  String DISPLAYINSIMPLEFILTERS_PROPERTY_NAME_EN = "DisplayInSimpleFilters";
  String DISPLAYINSIMPLEFILTERS_PROPERTY_NAME_RU = "ОтображатьВПростыхФильтрах";
  public static final Term DISPLAYINSIMPLEFILTERS_PROPERTY_TERM = Term.term(DISPLAYINSIMPLEFILTERS_PROPERTY_NAME_EN, 
    DISPLAYINSIMPLEFILTERS_PROPERTY_NAME_RU);

  String ALLOWEDFILTERVALUESLIMITATION_PROPERTY_NAME_EN = "AllowedFilterValuesLimitation";
  String ALLOWEDFILTERVALUESLIMITATION_PROPERTY_NAME_RU = "ОграничениеДопустимыхЗначенийФильтра";
  public static final Term ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM = Term.term(ALLOWEDFILTERVALUESLIMITATION_PROPERTY_NAME_EN, 
    ALLOWEDFILTERVALUESLIMITATION_PROPERTY_NAME_RU);

  /**
   * The collection field layout shown earlier has no entry for this property either;
   * DynamicListField exposes its value as a plain Object.
   */
  String INSEARCHUSAGE_PROPERTY_NAME_EN = "InSearchUsage";
  String INSEARCHUSAGE_PROPERTY_NAME_RU = "ИспользованиеВПоиске";
  public static final Term INSEARCHUSAGE_PROPERTY_TERM = Term.term(INSEARCHUSAGE_PROPERTY_NAME_EN, 
    INSEARCHUSAGE_PROPERTY_NAME_RU);
}
