/*
 * Declares the generic structure type OnChartSeriesItemClickEvent. It has two type parameters,
 * DataType and SeriesType, and two fields typed by them, DataItem and Series. One shared INSTANCE
 * provides qualified names, a stable id, Object as base spec, and a layout built once from it. The
 * name, kind, bounds and default of each parameter are looked up by position 0 or 1 in tables set
 * up at construction, and only SeriesType carries non-empty bounds.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.types.struct.layout.GenStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

import java8.util.Lists;

@TSTypeMap(tsValueClass = "OnChartSeriesItemClickEvent", tsTypeValue = "onChartSeriesItemClickEventG5Type"
        , tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Events/OnChartSeriesItemClickEvent"
        , tsTypeValuePackage = "Autogen/components/OnChartSeriesItemClickEventG5Type")
public final class OnChartSeriesItemClickEventG5Type extends G5GenStructSpec
{

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "OnChartSeriesItemClickEvent";

    public static final String TYPE_NAME_RU = "СобытиеПриНажатииНаЭлементСерииДиаграммы";

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    public static final QNames TYPE_QNAMES = QNames.create(OnChartSeriesItemClickEventConstants.NS_TERM, TYPE_TERM);

    public static final String TYPE_STABLE_ID = "Std::Interface::Charts::OnChartSeriesItemClickEvent";

    /**
     * Placed before LAYOUT because static initialisation follows textual order. The layout builder
     * needs the constructed instance, not null.
     */
    public static final OnChartSeriesItemClickEventG5Type INSTANCE = new OnChartSeriesItemClickEventG5Type();

    /**
     * Each field accepts its type variable or Undefined. DataItem uses DataType and Series uses
     * SeriesType, both named as in genParams.
     */
    private static final IStructureLayoutSpec LAYOUT = GenStructureLayout.builder(INSTANCE).addField(
        OnChartSeriesItemClickEventConstants.DATAITEM_PROPERTY_TERM,
        ImmutableSet.of(G5TypeVariable.typeVariable("DataType"), UndefinedG5Type.INSTANCE),
        true,
        false,
        true).addField(OnChartSeriesItemClickEventConstants.SERIES_PROPERTY_TERM,
            ImmutableSet.of(G5TypeVariable.typeVariable("SeriesType"), UndefinedG5Type.INSTANCE),
            true,
            false,
            true).addAllArgsConstructor(true).build();

    /**
     * Parallel tables of two entries each: position 0 is DataType and position 1 is SeriesType. If
     * the lengths differ, genParamBounds or genParamDefault fails for a position that
     * genParamsCount reports.
     */
    private final List<IGenericSpec.GenBounds> genParamsBounds;
    private final List<Term> genParams = Lists.of(Term.term("DataType", "ТипДанных"),
            Term.term("SeriesType", "ТипСерии"));
    private final G5TypeSet[] genParamsDefaults;

    @Override
    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt()
    {
        return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
    }

    @Override
    public int genParamsCount()
    {
        return genParams.size();
    }

    @Override
    public Term genParamName(int index)
    {
        return genParams.get(index);
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int index)
    {
        // DataType at 0 is IN_OUT and SeriesType at 1 is OUT. Any other index falls to the default
        // IN_OUT instead of throwing.
        switch (index)
        {
        case 0:
            return IGenericSpec.GenParamKind.IN_OUT;
        case 1:
            return IGenericSpec.GenParamKind.OUT;
        default:
            return IGenericSpec.GenParamKind.IN_OUT;
        }
    }

    @Override
    public IGenericSpec.GenBounds genParamBounds(int index)
    {
        return genParamsBounds.get(index);
    }

    @Override
    public G5TypeSet genParamDefault(int index)
    {
        return genParamsDefaults[index];
    }

    private OnChartSeriesItemClickEventG5Type()
    {
        // Position 0, DataType, gets empty bounds. Position 1, SeriesType, is bounded by
        // ChartSeries specialised with SerialChartDataFields, and the false flag is passed to
        // GenBounds as given.
        this.genParamsBounds =
                ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS,
                        new IGenericSpec.GenBounds(G5TypeSet.typeSet(ChartSeriesG5Type.INSTANCE
                                .specialize(G5TypeSet.typeSet(SerialChartDataFieldsG5Type.INSTANCE))),
                                false));
        // Neither parameter has a default, so genParamDefault returns null for both 0 and 1.
        this.genParamsDefaults = new G5TypeSet[] { null, null };
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId()
    {
        return TYPE_STABLE_ID;
    }

    @Override
    public IStructureLayoutSpec getLayout()
    {
        return LAYOUT;
    }

}
