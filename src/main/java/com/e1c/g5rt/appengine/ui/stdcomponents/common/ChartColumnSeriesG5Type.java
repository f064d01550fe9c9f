/*
 * Describes the column chart series to the G5 runtime as a simple type with a single shared
 * INSTANCE, since the class is final and its constructor private. The runtime reads its identity
 * through getQNames and getUniqueId, which return static constants, and its ancestry through
 * getBaseTypes. The qualified names join the namespace term from ChartColumnSeriesConstants with
 * the English and Russian type term.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(tsValueClass = "ChartColumnSeries", tsTypeValue = "chartColumnSeriesG5Type", tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Series/ChartColumnSeries", tsTypeValuePackage = "Autogen/components/ChartColumnSeriesG5Type")
public final class ChartColumnSeriesG5Type extends G5SimpleType {

    private static final long serialVersionUID = 1L;
    public static final String TYPE_NAME = "ChartColumnSeries";
    public static final String TYPE_NAME_RU = "СтолбчатаяСерияДиаграммы";

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    /**
     * Built once at class load; getQNames hands back this same object on every call.
     */
    public static final QNames TYPE_QNAMES = QNames.create(ChartColumnSeriesConstants.NS_TERM, TYPE_TERM);

    public static final String TYPE_STABLE_ID = "Std::Interface::Charts::ChartColumnSeries";

    /**
     * Static fields initialize in textual order, so the name and id constants above are already
     * assigned when this instance is constructed.
     */
    public static final ChartColumnSeriesG5Type INSTANCE = new ChartColumnSeriesG5Type();

    private ChartColumnSeriesG5Type() {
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
        // Returns a one-element set holding the XY series type specialized with a one-element set
        // of the XY data fields type, so the base is that specialization, not the bare XY series
        // type.
        return G5TypeSet.typeSet(
                ChartXYSeriesG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
                        XYChartDataFieldsG5Type.INSTANCE
                )));
    }
}
