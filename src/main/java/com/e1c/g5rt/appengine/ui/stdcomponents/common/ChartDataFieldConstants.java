/*
 * Holds the English and Russian terms for the chart data field type and its charts namespace, plus
 * its ValueField and DisplayedValue properties. Each property term is built from the two name
 * strings declared just above it, so renaming a property means changing those strings.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ChartDataFieldConstants {

    public static final Term CHARTDATAFIELD_TERM = Term.term("ChartDataField", "ПолеДанныхДиаграммы");
    public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");

    String VALUEFIELD_PROPERTY_NAME_EN = "ValueField";
    String VALUEFIELD_PROPERTY_NAME_RU = "ПолеЗначения";

    static final Term VALUEFIELD_PROPERTY_TERM = Term.term(VALUEFIELD_PROPERTY_NAME_EN, VALUEFIELD_PROPERTY_NAME_RU);

    String DISPLAYEDVALUE_PROPERTY_NAME_EN = "DisplayedValue";
    String DISPLAYEDVALUE_PROPERTY_NAME_RU = "ОтображаемоеЗначение";

    static final Term DISPLAYEDVALUE_PROPERTY_TERM = Term.term(DISPLAYEDVALUE_PROPERTY_NAME_EN, DISPLAYEDVALUE_PROPERTY_NAME_RU);

}
