/*
 * Declares the generic structure type OnChartLegendItemClickEvent, with one type parameter,
 * LegendItemType, and a single LegendItem field. A shared INSTANCE supplies qualified names in the
 * Std::Interface::Charts namespace, a stable id, Object as base spec, and a layout built once from
 * that instance. Queries about the generic parameter read per-position tables set up at
 * construction.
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

@TSTypeMap(tsValueClass = "OnChartLegendItemClickEvent", tsTypeValue = "onChartLegendItemClickEventG5Type"
        , tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Events/OnChartLegendItemClickEvent"
        , tsTypeValuePackage = "Autogen/components/OnChartLegendItemClickEventG5Type")
public final class OnChartLegendItemClickEventG5Type extends G5GenStructSpec
{

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "OnChartLegendItemClickEvent";

    public static final String TYPE_NAME_RU = "СобытиеПриНажатииНаЭлементЛегендыДиаграммы";

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    public static final QNames TYPE_QNAMES = QNames.create(OnChartLegendItemClickEventConstants.NS_TERM, TYPE_TERM);

    public static final String TYPE_STABLE_ID = "Std::Interface::Charts::OnChartLegendItemClickEvent";

    /**
     * Must stay above LAYOUT. Static fields initialise in order, and the builder below would
     * otherwise be given a null instance.
     */
    public static final OnChartLegendItemClickEventG5Type INSTANCE = new OnChartLegendItemClickEventG5Type();

    /**
     * LegendItem accepts the LegendItemType type variable or Undefined, naming the variable
     * exactly as the parameter in genParams.
     */
    private static final IStructureLayoutSpec LAYOUT = GenStructureLayout.builder(INSTANCE).addField(OnChartLegendItemClickEventConstants.LEGENDITEM_PROPERTY_TERM,
            ImmutableSet.of(G5TypeVariable.typeVariable("LegendItemType"), UndefinedG5Type.INSTANCE),
            true,
            false,
            true).addAllArgsConstructor(true).build();

    /**
     * Parallel per-position tables, one entry each for LegendItemType. genParamsCount counts
     * genParams only, so all three need matching lengths.
     */
    private final List<IGenericSpec.GenBounds> genParamsBounds;
    private final List<Term> genParams = Lists.of(Term.term("LegendItemType", "ТипЭлементаЛегенды"));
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
        // LegendItemType at index 0 is OUT, whereas the DataType parameters of the axis and series
        // event types are IN_OUT. Any other index falls through to IN_OUT instead of throwing.
        switch (index)
        {
        case 0:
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

    /**
     * Runs while the INSTANCE static field is being initialised, before LAYOUT is assigned, so it
     * must not read LAYOUT. It gives LegendItemType empty bounds and a null default.
     */
    private OnChartLegendItemClickEventG5Type()
    {
        this.genParamsBounds = ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS);
        this.genParamsDefaults = new G5TypeSet[] { null };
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
