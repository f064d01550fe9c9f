/*
 * Provides the bilingual term for the category axis, the charts namespace, and the name of its
 * DataField property as an English and Russian string pair with a Term built from them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import static com.e1c.g5rt.types.utils.NamespaceTerm.create;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ChartCategoryAxisConstants {

    Term CHARTCATEGORYAXIS_TERM = term(
            "ChartCategoryAxis",
            "КатегориальнаяОсьДиаграммы");
    NamespaceTerm NS_TERM = create(
            "Std::Interface::Charts",
            "Стд::Интерфейс::Диаграммы");
    String DATAFIELD_PROPERTY_NAME_EN = "DataField";
    String DATAFIELD_PROPERTY_NAME_RU = "ПолеДанных";
    Term DATAFIELD_PROPERTY_TERM = term(DATAFIELD_PROPERTY_NAME_EN, DATAFIELD_PROPERTY_NAME_RU);
}
