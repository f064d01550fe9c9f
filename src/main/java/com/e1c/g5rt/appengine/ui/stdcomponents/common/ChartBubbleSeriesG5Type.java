/*
 * Defines the bubble chart series type as a singleton with a private constructor, qualified names
 * from the charts namespace and a hand-written stable identifier. Unlike ChartAxisG5Type, it does
 * not override isAbstract, so that flag comes from G5SimpleType.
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
 * Тип серия пузырьковой диаграммы.
 */
@TSTypeMap(
    tsValueClass = "ChartBubbleSeries",
    tsTypeValue = "chartBubbleSeriesG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Series/ChartBubbleSeries",
    tsTypeValuePackage = "Autogen/components/ChartBubbleSeriesG5Type"
)
public final class ChartBubbleSeriesG5Type extends G5SimpleType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "ChartBubbleSeries";
    public static final String TYPE_NAME_RU = "ПузырьковаяСерияДиаграммы";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES = QNames.create(ChartBubbleSeriesConstants.NS_TERM, TYPE_TERM);
    public static final String TYPE_STABLE_ID = "Std::Interface::Charts::ChartBubbleSeries";

    public static final ChartBubbleSeriesG5Type INSTANCE = new ChartBubbleSeriesG5Type();

    private ChartBubbleSeriesG5Type() {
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
        // The base is not a plain type but the XY series type specialized with a one-element set
        // holding the bubble data-fields type. Each call builds new sets rather than caching them.
        // ChartCircleSeriesG5Type follows the same pattern with the general series type.
        return G5TypeSet.typeSet(
            ChartXYSeriesG5Type.INSTANCE.specialize(
                G5TypeSet.typeSet(BubbleChartDataFieldsG5Type.INSTANCE)
            )
        );
    }

}
