/*
 * Describes the circle chart data fields type as a simple type with one shared instance. Its
 * qualified names come from the Charts namespace plus the type term. Its id is a fixed string. It
 * declares SerialChartDataFieldsG5Type as its only base type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Класс, соответствующий типу Std::Interface::Charts::CircleChartDataFields.
 */
@TSTypeMap(
        tsValueClass = "CircleChartDataFields",
        tsTypeValue = "circleChartDataFieldsG5Type",
        tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Data/CircleChartDataFields",
        tsTypeValuePackage = "Autogen/components/CircleChartDataFieldsG5Type")
public final class CircleChartDataFieldsG5Type extends G5SimpleType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "CircleChartDataFields";
    public static final String TYPE_NAME_RU = "ПоляДанныхКруговойДиаграммы";
    public static final Term TYPE_TERM = Term.term("CircleChartDataFields", "ПоляДанныхКруговойДиаграммы");
    public static final QNames TYPE_QNAMES = QNames.create(CircleChartDataFieldsConstants.NS_TERM,
            CircleChartDataFieldsG5Type.TYPE_TERM);
    /**
     * Matches the namespace path joined with the type name; unlike the component types, this class
     * has no computed TYPE_ID.
     */
    public static final String TYPE_STABLE_ID = "Std::Interface::Charts::CircleChartDataFields";

    public static final CircleChartDataFieldsG5Type INSTANCE = new CircleChartDataFieldsG5Type();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private CircleChartDataFieldsG5Type() {
    }

    /**
    * Возвращает QNames типа
    *
    * @return QNames
    */
    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId() {
        return TYPE_STABLE_ID;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // A single-element set, so the type inherits only from the serial chart data fields type.
        return G5TypeSet.typeSet(SerialChartDataFieldsG5Type.INSTANCE);
    }

}
