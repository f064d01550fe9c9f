/*
 * Registers the chart data field as a simple G5 runtime type with one shared INSTANCE, created by
 * a private constructor in a final class. Its qualified names join the namespace from
 * ChartDataFieldConstants with the English and Russian type term. Its unique id is a fixed string,
 * and its only base type is the plain object type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(tsValueClass = "ChartDataField", tsTypeValue = "chartDataFieldG5Type", tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Data/ChartDataField", tsTypeValuePackage = "Autogen/components/ChartDataFieldG5Type")
public final class ChartDataFieldG5Type extends G5SimpleType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "ChartDataField";
    public static final String TYPE_NAME_RU = "ПолеДанныхДиаграммы";

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    public static final QNames TYPE_QNAMES = QNames.create(ChartDataFieldConstants.NS_TERM, TYPE_TERM);

    public static final String TYPE_STABLE_ID = "Std::Interface::Charts::ChartDataField";

    public static final ChartDataFieldG5Type INSTANCE = new ChartDataFieldG5Type();

    private ChartDataFieldG5Type() {
        super();
    }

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
        // No specialization here, unlike the series types: the base set holds just the object
        // type.
        return G5TypeSet.typeSet(
                ObjectG5Type.INSTANCE
        );
    }
}
