/*
 * Defines the circle chart series type as a singleton with a private constructor, with qualified
 * names from the charts namespace and a fixed stable identifier returned by getUniqueId. It leaves
 * isAbstract to G5SimpleType.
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
 * Тип серия круговой диаграммы.
 */
@TSTypeMap(
    tsValueClass = "ChartCircleSeries",
    tsTypeValue = "chartCircleSeriesG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Series/ChartCircleSeries",
    tsTypeValuePackage = "Autogen/components/ChartCircleSeriesG5Type"
)
public final class ChartCircleSeriesG5Type extends G5SimpleType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "ChartCircleSeries";
    public static final String TYPE_NAME_RU = "КруговаяСерияДиаграммы";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES = QNames.create(ChartCircleSeriesConstants.NS_TERM, TYPE_TERM);
    public static final String TYPE_STABLE_ID = "Std::Interface::Charts::ChartCircleSeries";

    public static final ChartCircleSeriesG5Type INSTANCE = new ChartCircleSeriesG5Type();

    private ChartCircleSeriesG5Type() {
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
        // The base is the general series type specialized with a one-element set holding the
        // circle data-fields type, whereas the bubble series specializes the XY series type. New
        // sets are built on each call.
        return G5TypeSet.typeSet(
            ChartSeriesG5Type.INSTANCE.specialize(
                G5TypeSet.typeSet(CircleChartDataFieldsG5Type.INSTANCE)
            )
        );
    }

}
