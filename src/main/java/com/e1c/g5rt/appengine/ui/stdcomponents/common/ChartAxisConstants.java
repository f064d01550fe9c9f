/*
 * Holds the names of the chart axis properties, each as an English and Russian string plus a Term
 * built from that pair. They sit under the charts namespace, which ChartAxisG5Type and the other
 * chart types use for their qualified names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import static com.e1c.g5rt.types.utils.NamespaceTerm.create;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ChartAxisConstants {

    Term CHARTAXIS_TERM = term("ChartAxis", "ОсьДиаграммы");
    NamespaceTerm NS_TERM = create(
            "Std::Interface::Charts",
            "Стд::Интерфейс::Диаграммы");
    /**
     * The same pattern repeats for each property: the Term is built from the two strings directly
     * above it.
     */
    String TITLE_PROPERTY_NAME_EN = "Title";
    String TITLE_PROPERTY_NAME_RU = "Заголовок";
    Term TITLE_PROPERTY_TERM = term(TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);
    String INVERTPOSITION_PROPERTY_NAME_EN = "InvertPosition";
    String INVERTPOSITION_PROPERTY_NAME_RU = "ИнвертироватьРасположение";
    Term INVERTPOSITION_PROPERTY_TERM = term(INVERTPOSITION_PROPERTY_NAME_EN, INVERTPOSITION_PROPERTY_NAME_RU);
    String DISPLAY_PROPERTY_NAME_EN = "Display";
    String DISPLAY_PROPERTY_NAME_RU = "Отображать";
    Term DISPLAY_PROPERTY_TERM = term(DISPLAY_PROPERTY_NAME_EN, DISPLAY_PROPERTY_NAME_RU);
}
