package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Определения, доступные при работе с компонентом интерфейса "Круговая диаграмма".
 */
public interface CircleChartConstants {

    /**
    * Наименование типа "Круговая диаграмма".
    */
    Term CIRCLECHART_TERM = Term.term("CircleChart", "КруговаяДиаграмма");

    /**
     * Same strings as CircleChartDataFieldsConstants.NS_TERM, so the chart and its data fields
     * share one namespace.
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы");

    //  СВОЙСТВА

    String INNERRADIUS_PROPERTY_NAME_EN = "InnerRadius";
    String INNERRADIUS_PROPERTY_NAME_RU = "ВнутреннийРадиус";

    Term INNERRADIUS_PROPERTY_TERM = Term.term(INNERRADIUS_PROPERTY_NAME_EN, INNERRADIUS_PROPERTY_NAME_RU);

}
