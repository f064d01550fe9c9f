/*
 * Holds the English and Russian names of the chart series type and of its Name, DisplayInLegend
 * and DataFields properties in the Std::Interface::Charts namespace. Each property has a string
 * pair and a Term built from that pair.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ChartSeriesConstants {

    public static final Term CHARTSERIES_TERM = Term.term("ChartSeries", "СерияДиаграммы");;

    public static final NamespaceTerm NS_TERM =
        NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");

    public static final String NAME_PROPERTY_NAME_EN = "Name";
    public static final String NAME_PROPERTY_NAME_RU = "Имя";
    public static final Term NAME_PROPERTY_TERM = Term.term(NAME_PROPERTY_NAME_EN, NAME_PROPERTY_NAME_RU);

    public static final String DISPLAYINLEGEND_PROPERTY_NAME_EN = "DisplayInLegend";
    public static final String DISPLAYINLEGEND_PROPERTY_NAME_RU = "ОтображатьВЛегенде";
    public static final Term DISPLAYINLEGEND_PROPERTY_TERM = Term.term(DISPLAYINLEGEND_PROPERTY_NAME_EN, DISPLAYINLEGEND_PROPERTY_NAME_RU);

    /**
     * The series type's description gives this property the DataFieldsType generic parameter as
     * its type, and ChartSeriesG5Type declares that parameter.
     */
    public static final String DATAFIELDS_PROPERTY_NAME_EN = "DataFields";
    public static final String DATAFIELDS_PROPERTY_NAME_RU = "ПоляДанных";
    public static final Term DATAFIELDS_PROPERTY_TERM = Term.term(DATAFIELDS_PROPERTY_NAME_EN, DATAFIELDS_PROPERTY_NAME_RU);

}
