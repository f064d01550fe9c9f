/*
 * Describes the funnel chart series as a simple G5 runtime type with one shared INSTANCE, built by
 * a private constructor in a final class. The runtime gets its qualified names from the namespace
 * in ChartFunnelSeriesConstants plus the English and Russian type term. It gets the type's
 * identity from a fixed stable id string and its ancestry from getBaseTypes.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(tsValueClass = "ChartFunnelSeries", tsTypeValue = "chartFunnelSeriesG5Type", tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Series/ChartFunnelSeries", tsTypeValuePackage = "Autogen/components/ChartFunnelSeriesG5Type")
public final class ChartFunnelSeriesG5Type extends G5SimpleType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "ChartFunnelSeries";
    public static final String TYPE_NAME_RU = "ВоронкообразнаяСерияДиаграммы";

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    public static final QNames TYPE_QNAMES = QNames.create(ChartFunnelSeriesConstants.NS_TERM, TYPE_TERM);

    public static final String TYPE_STABLE_ID = "Std::Interface::Charts::ChartFunnelSeries";

    public static final ChartFunnelSeriesG5Type INSTANCE = new ChartFunnelSeriesG5Type();

    private ChartFunnelSeriesG5Type() {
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
        // Unlike the column and line series, the base is the general series type specialized with
        // the serial data fields type, not the XY series type with XY data fields.
        return G5TypeSet.typeSet(
                ChartSeriesG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
                        SerialChartDataFieldsG5Type.INSTANCE
                )));
    }
}
