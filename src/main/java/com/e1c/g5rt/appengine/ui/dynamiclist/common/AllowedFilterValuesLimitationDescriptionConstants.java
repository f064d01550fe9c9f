/*
 * Bilingual English and Russian names for the allowed-filter-values limitation structure: its type
 * term, its namespace, and two property terms that the structure's getters, setters and builder
 * pass as field keys.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface AllowedFilterValuesLimitationDescriptionConstants {
  /**
   * The Russian name is joined from literals, so the compiler folds it into one constant string.
   */
  Term ALLOWEDFILTERVALUESLIMITATIONDESCRIPTION_TERM = 
     Term.term(
        "AllowedFilterValuesLimitationDescription", 
        "ОписаниеОграничения" + "Допустимых" + "ЗначенийФильтра");

  /**
   * The G5 type class combines this namespace with its type term to form the qualified names.
   */
  NamespaceTerm NS_TERM = NamespaceTerm.create(
        "Std::Interface::Filters", 
        "Стд" + "::" + "Интерфейс" + "::" + "Фильтры");

  String LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_NAME_EN = "LimitationFilterFieldAttribute";

  String LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_NAME_RU = "РеквизитПоляФильтраОграничения";

  /**
   * Each property term pairs the English and Russian name constants declared just above it.
   */
  Term LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_TERM = 
     Term.term(
        LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_NAME_EN,
        LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_NAME_RU);

  String LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_NAME_EN = "LimitationFilterValueExpression";

  String LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_NAME_RU = "ВыражениеЗначенияФильтраОграничения";

  Term LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_TERM = 
     Term.term(
        LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_NAME_EN,
        LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_NAME_RU);

}
