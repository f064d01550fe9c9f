/*
 * Defines the bilingual terms for a filter expression and its Expression and Use properties in the
 * Std::Interface::Filters namespace. The Use names equal those in FilterItemConstants, although
 * the Term objects are created separately.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface FilterItemExpressionConstants {

    public static final Term FILTERITEMEXPRESSION_TERM = Term.term("FilterItemExpression", "ЭлементФильтраВыражение");
    public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Filters", "Стд::Интерфейс::Фильтры");

    public static final String EXPRESSION_PROPERTY_NAME_EN = "Expression";
    public static final String EXPRESSION_PROPERTY_NAME_RU = "Выражение";
    public static final Term EXPRESSION_PROPERTY_TERM = Term.term(EXPRESSION_PROPERTY_NAME_EN, EXPRESSION_PROPERTY_NAME_RU);

    public static final String USE_PROPERTY_NAME_EN = "Use";
    public static final String USE_PROPERTY_NAME_RU = "Использовать";
    /**
     * Used both by the FilterItemExpression accessors and by the layout in
     * FilterItemExpressionG5Type, so both sides look up the same key.
     */
    public static final Term USE_PROPERTY_TERM = Term.term(USE_PROPERTY_NAME_EN, USE_PROPERTY_NAME_RU);


}
