/*
 * Holds the namespace and the bilingual names of the report parameter type and its three fields;
 * ReportParameter and ReportParameterG5Type address fields by these terms.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ReportParameterConstants
{
    Term REPORTPARAMETER_TERM = Term.term("ReportParameter", "ПараметрОтчета");

    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Reports", "Стд::Отчеты");

    // Поле
    String NAME_PROPERTY_NAME_EN = "Name";
    String NAME_PROPERTY_NAME_RU = "Имя";
    /**
     * Field access in ReportParameter goes through this term, not through the separate strings
     * above.
     */
    Term NAME_PROPERTY_TERM = Term.term("Name", "Имя");

    // Поле
    String TYPES_PROPERTY_NAME_EN = "Types";
    String TYPES_PROPERTY_NAME_RU = "Типы";
    Term TYPES_PROPERTY_TERM = Term.term("Types", "Типы");

    // Поле
    String VALUE_PROPERTY_NAME_EN = "Value";
    String VALUE_PROPERTY_NAME_RU = "Значение";
    Term VALUE_PROPERTY_TERM = Term.term("Value", "Значение");
}
