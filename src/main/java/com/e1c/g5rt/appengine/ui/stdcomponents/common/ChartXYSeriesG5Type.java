/*
 * Describes ChartXYSeries as an abstract generic type built on ChartSeries. It declares the same
 * DataFieldsType parameter, bounded here by the XY chart data fields type. Its base is ChartSeries
 * parameterized by that parameter. The name, bound and default live in parallel per-index
 * structures that the genParam methods read, and one shared instance serves all callers.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import java8.util.Lists;

/**
 * Описание типа "ChartXYSeries":
 * ---
 * Серия диаграммы
 *
 * Свойства:
 * ---
 * * Ось
 *
 */
@TSTypeMap(
    tsValueClass = "ChartXYSeries", //
    tsTypeValue = "chartXYSeriesG5Type", //
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Series/ChartXYSeries", //
    tsTypeValuePackage = "Autogen/components/ChartXYSeriesG5Type")
public final class ChartXYSeriesG5Type
    extends G5GenTypeSpec
{

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "ChartXYSeries";
    public static final String TYPE_NAME_RU = "XYСерияДиаграммы";

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    public static final QNames TYPE_QNAMES =
        QNames.create(ChartXYSeriesConstants.NS_TERM, TYPE_TERM);

    public static final String TYPE_STABLE_ID =
            "Std::Interface::Charts" + "::" + TYPE_NAME;

    /**
     * INSTANCE is declared after the static names, so they are already set when it is built. The
     * instance fields below are set during that same construction.
     */
    public static final ChartXYSeriesG5Type INSTANCE = new ChartXYSeriesG5Type();

    /**
     * Index 0 of this list, of the bounds list and of the defaults array all describe the one
     * parameter. Keep them the same length, because genParamsCount counts only this list.
     */
    private final List<Term> genParams =
            Lists.of(Term.term("DataFieldsType", "ТипПолейДанных"));
    private final List<IGenericSpec.GenBounds> genParamsBounds =
            ImmutableList.of(new IGenericSpec.GenBounds(G5TypeSet.typeSet(XYChartDataFieldsG5Type.INSTANCE), false));

    private final G5TypeSet[] genParamsDefaults = new G5TypeSet[]
    {
        null
    };

    @Override
    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt()
    {
        // The base is ChartSeries applied to a type variable named DataFieldsType, the same
        // English name as this type's own parameter. So for a parameter X the base is ChartSeries
        // of X, and the type's own data fields type carries through to the series.
        return ImmutableSet.of(
          G5ParameterizedType.parameterized(ChartSeriesG5Type.INSTANCE,
            Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("DataFieldsType")))
          )
        );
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
        // Index 0 is OUT, and other indexes fall through to IN_OUT with no range check.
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

    private ChartXYSeriesG5Type()
    {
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
    public boolean isAbstract()
    {
        return true;
    }

}
