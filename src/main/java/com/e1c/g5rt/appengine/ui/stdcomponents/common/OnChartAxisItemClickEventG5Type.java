/*
 * Declares the generic structure type OnChartAxisItemClickEvent. It has one type parameter,
 * DataType, and two fields, Axis and DataItem. A single shared INSTANCE answers every type-system
 * query: its qualified names and stable id come from constants, its base spec is Object, and its
 * field layout is built once from that instance. The generic-parameter methods look up name,
 * bounds and default by position in three tables that the field initializers and the constructor
 * fill.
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

/**
 * Binds the type to the TypeScript value class and type-value object named in the attributes, each
 * with its package path.
 */
@TSTypeMap(tsValueClass = "OnChartAxisItemClickEvent", tsTypeValue = "onChartAxisItemClickEventG5Type"
        , tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Events/OnChartAxisItemClickEvent"
        , tsTypeValuePackage = "Autogen/components/OnChartAxisItemClickEventG5Type")
public final class OnChartAxisItemClickEventG5Type extends G5GenStructSpec
{

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "OnChartAxisItemClickEvent";

    public static final String TYPE_NAME_RU = "СобытиеПриНажатииНаЭлементОсиДиаграммы";

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    public static final QNames TYPE_QNAMES = QNames.create(OnChartAxisItemClickEventConstants.NS_TERM, TYPE_TERM);

    public static final String TYPE_STABLE_ID = "Std::Interface::Charts::OnChartAxisItemClickEvent";

    /**
     * Declared before LAYOUT because static fields initialise in textual order. The LAYOUT builder
     * is handed INSTANCE and would receive null if the two declarations were swapped.
     */
    public static final OnChartAxisItemClickEventG5Type INSTANCE = new OnChartAxisItemClickEventG5Type();

    /**
     * Axis accepts a ChartCategoryAxis or Undefined. DataItem accepts the DataType type variable
     * or Undefined, and refers by name to the DataType parameter declared in genParams.
     */
    private static final IStructureLayoutSpec LAYOUT = GenStructureLayout.builder(INSTANCE).addField(
        OnChartAxisItemClickEventConstants.AXIS_PROPERTY_TERM,
        G5TypeSet.typeSet(ChartCategoryAxisG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
        true,
        false,
        true).addField(OnChartAxisItemClickEventConstants.DATAITEM_PROPERTY_TERM,
            ImmutableSet.of(G5TypeVariable.typeVariable("DataType"), UndefinedG5Type.INSTANCE),
            true,
            false,
            true).addAllArgsConstructor(true).build();

    /**
     * genParamsBounds, genParams and genParamsDefaults are parallel tables indexed by parameter
     * position, each one entry long here. genParamsCount reads only genParams, so the other two
     * must keep the same length or bounds and default lookups fail for a reported position.
     */
    private final List<IGenericSpec.GenBounds> genParamsBounds;
    private final List<Term> genParams = Lists.of(Term.term("DataType", "ТипДанных"));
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
        // Index 0 and every other index both yield IN_OUT. Unlike genParamName, genParamBounds and
        // genParamDefault, which throw for an index other than 0, this method does not reject an
        // out-of-range index.
        switch (index)
        {
        case 0:
            return IGenericSpec.GenParamKind.IN_OUT;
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

    private OnChartAxisItemClickEventG5Type()
    {
        this.genParamsBounds = ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS);
        // The single null entry means genParamDefault(0) returns null, so DataType has no default.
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
