/*
 * Defines the bilingual terms for a filter item and its four properties in the
 * Std::Interface::Filters namespace. Each property has an English name, a Russian name and a Term
 * built from the two. FilterItem looks up its fields through the *_PROPERTY_TERM values, so these
 * must match the terms the layout was built with.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface FilterItemConstants {

    public static final Term FILTERITEM_TERM = Term.term("FilterItem", "ЭлементФильтра");
    /**
     * Built separately from the identical namespace in FilterItemExpressionConstants, so both
     * strings must change together to keep the two types in one namespace.
     */
    public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Filters", "Стд::Интерфейс::Фильтры");

    public static final String FIELD_PROPERTY_NAME_EN = "Field";
    public static final String FIELD_PROPERTY_NAME_RU = "Поле";
    public static final Term FIELD_PROPERTY_TERM = Term.term(FIELD_PROPERTY_NAME_EN, FIELD_PROPERTY_NAME_RU);

    public static final String COMPARISONKIND_PROPERTY_NAME_EN = "ComparisonKind";
    public static final String COMPARISONKIND_PROPERTY_NAME_RU = "ВидСравнения";
    public static final Term COMPARISONKIND_PROPERTY_TERM = Term.term(COMPARISONKIND_PROPERTY_NAME_EN, COMPARISONKIND_PROPERTY_NAME_RU);

    public static final String VALUE_PROPERTY_NAME_EN = "Value";
    public static final String VALUE_PROPERTY_NAME_RU = "Значение";
    public static final Term VALUE_PROPERTY_TERM = Term.term(VALUE_PROPERTY_NAME_EN, VALUE_PROPERTY_NAME_RU);

    public static final String USE_PROPERTY_NAME_EN = "Use";
    public static final String USE_PROPERTY_NAME_RU = "Использовать";
    public static final Term USE_PROPERTY_TERM = Term.term(USE_PROPERTY_NAME_EN, USE_PROPERTY_NAME_RU);


}
