/*
 * Describes the line chart series as a simple G5 runtime type with one shared INSTANCE, built by a
 * private constructor in a final class. The runtime takes its qualified names from the namespace
 * in ChartLineSeriesConstants plus the English and Russian type term. It takes the type's identity
 * from a fixed stable id string.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(tsValueClass = "ChartLineSeries", tsTypeValue = "chartLineSeriesG5Type", tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Series/ChartLineSeries", tsTypeValuePackage = "Autogen/components/ChartLineSeriesG5Type")
public final class ChartLineSeriesG5Type extends G5SimpleType {

    private static final long serialVersionUID = 1L;
    public static final String TYPE_NAME = "ChartLineSeries";
    public static final String TYPE_NAME_RU = "ЛинейнаяСерияДиаграммы";

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    public static final QNames TYPE_QNAMES = QNames.create(ChartLineSeriesConstants.NS_TERM, TYPE_TERM);

    public static final String TYPE_STABLE_ID = "Std::Interface::Charts::ChartLineSeries";

    /**
     * Static fields initialize in textual order, so the name and id constants above are already
     * set when this instance is built.
     */
    public static final ChartLineSeriesG5Type INSTANCE = new ChartLineSeriesG5Type();

    private ChartLineSeriesG5Type() {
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
        // Same base as the column series: the XY series type specialized with the XY data fields
        // type, so line and column series share one ancestry.
        return G5TypeSet.typeSet(
                ChartXYSeriesG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
                        XYChartDataFieldsG5Type.INSTANCE
                )));
    }
}
