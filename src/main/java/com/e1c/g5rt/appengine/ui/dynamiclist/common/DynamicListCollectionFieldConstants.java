/*
 * Bilingual English and Russian names for the dynamic-list collection field structure: a type
 * term, its namespace under the dynamic-list data sources, and eight property terms. Each property
 * term pairs the two name constants declared right above it. DynamicListCollectionField's getters,
 * setters and builder use these terms as field keys.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface DynamicListCollectionFieldConstants {
  /**
   * The Russian name is concatenated from literals and folds into one compile-time constant.
   */
  Term DYNAMICLISTCOLLECTIONFIELD_TERM = 
     Term.term(
        "DynamicListCollectionField", 
        "ПолеКоллекцияДинамического" + "Списка");

  /**
   * This namespace differs from the filters namespace of the limitation description, even though
   * this structure holds a field of that type.
   */
  NamespaceTerm NS_TERM = NamespaceTerm.create(
        "Std::Interface::DataSources::DynamicList", 
        "Стд" + "::" + "Интерфейс" + "::" + "ИсточникиДанных" + "::" + "ДинамическийСписок");

  String EXPRESSION_PROPERTY_NAME_EN = "Expression";

  String EXPRESSION_PROPERTY_NAME_RU = "Выражение";

  Term EXPRESSION_PROPERTY_TERM = 
     Term.term(
        EXPRESSION_PROPERTY_NAME_EN,
        EXPRESSION_PROPERTY_NAME_RU);

  String ALIAS_PROPERTY_NAME_EN = "Alias";

  String ALIAS_PROPERTY_NAME_RU = "Псевдоним";

  Term ALIAS_PROPERTY_TERM = 
     Term.term(
        ALIAS_PROPERTY_NAME_EN,
        ALIAS_PROPERTY_NAME_RU);

  /**
   * In DynamicListCollectionField this key holds a BigDecimal.
   */
  String LIMIT_PROPERTY_NAME_EN = "Limit";

  String LIMIT_PROPERTY_NAME_RU = "Ограничить";

  Term LIMIT_PROPERTY_TERM = 
     Term.term(
        LIMIT_PROPERTY_NAME_EN,
        LIMIT_PROPERTY_NAME_RU);

  String PRESENTATION_PROPERTY_NAME_EN = "Presentation";

  String PRESENTATION_PROPERTY_NAME_RU = "Представление";

  Term PRESENTATION_PROPERTY_TERM = 
     Term.term(
        PRESENTATION_PROPERTY_NAME_EN,
        PRESENTATION_PROPERTY_NAME_RU);

  /**
   * This term and the simple-filters term key values that the structure's accessors type only as
   * Object.
   */
  String DISPLAYINFILTERSSETTINGS_PROPERTY_NAME_EN = "DisplayInFiltersSettings";

  String DISPLAYINFILTERSSETTINGS_PROPERTY_NAME_RU = "ОтображатьВНастройкахФильтров";

  Term DISPLAYINFILTERSSETTINGS_PROPERTY_TERM = 
     Term.term(
        DISPLAYINFILTERSSETTINGS_PROPERTY_NAME_EN,
        DISPLAYINFILTERSSETTINGS_PROPERTY_NAME_RU);

  /**
   * In DynamicListCollectionField this key holds a Boolean.
   */
  String INCLUDEINROWDATA_PROPERTY_NAME_EN = "IncludeInRowData";

  String INCLUDEINROWDATA_PROPERTY_NAME_RU = "ВключатьВДанныеСтроки";

  Term INCLUDEINROWDATA_PROPERTY_TERM = 
     Term.term(
        INCLUDEINROWDATA_PROPERTY_NAME_EN,
        INCLUDEINROWDATA_PROPERTY_NAME_RU);

  String DISPLAYINSIMPLEFILTERS_PROPERTY_NAME_EN = "DisplayInSimpleFilters";

  String DISPLAYINSIMPLEFILTERS_PROPERTY_NAME_RU = "ОтображатьВПростыхФильтрах";

  Term DISPLAYINSIMPLEFILTERS_PROPERTY_TERM = 
     Term.term(
        DISPLAYINSIMPLEFILTERS_PROPERTY_NAME_EN,
        DISPLAYINSIMPLEFILTERS_PROPERTY_NAME_RU);

  String ALLOWEDFILTERVALUESLIMITATION_PROPERTY_NAME_EN = "AllowedFilterValuesLimitation";

  String ALLOWEDFILTERVALUESLIMITATION_PROPERTY_NAME_RU = "ОграничениеДопустимыхЗначенийФильтра";

  /**
   * Keys a nested AllowedFilterValuesLimitationDescription, whose own field terms live in
   * AllowedFilterValuesLimitationDescriptionConstants.
   */
  Term ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM = 
     Term.term(
        ALLOWEDFILTERVALUESLIMITATION_PROPERTY_NAME_EN,
        ALLOWEDFILTERVALUESLIMITATION_PROPERTY_NAME_RU);

}
