/*
 * Describes ChartSeries as an abstract generic type with one parameter, DataFieldsType. The
 * parameter's name list, bounds list and defaults array are parallel structures, and the genParam
 * methods read them by the same index. The parameter is bounded by the serial chart data fields
 * type and has no default. The base is the general object type, and one shared instance serves all
 * callers.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

import java8.util.Lists;

/**
 * Описание типа "ChartSeries":
 * ---
 * Серия диаграммы
 *
 * Свойства:
 * ---
 * * Имя
 * * ОтображатьВЛегенде
 * * ПоляДанных: ТипПолейДанных
 *
 */
@TSTypeMap(
    tsValueClass = "ChartSeries", //
    tsTypeValue = "chartSeriesG5Type", //
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Series/ChartSeries", //
    tsTypeValuePackage = "Autogen/components/ChartSeriesG5Type")
public final class ChartSeriesG5Type
    extends G5GenTypeSpec
{

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "ChartSeries";
    public static final String TYPE_NAME_RU = "СерияДиаграммы";

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    public static final QNames TYPE_QNAMES =
        QNames.create(ChartSeriesConstants.NS_TERM, TYPE_TERM);

    public static final String TYPE_STABLE_ID =
            "Std::Interface::Charts" + "::" + TYPE_NAME;

    public static final ChartSeriesG5Type INSTANCE = new ChartSeriesG5Type();

    /**
     * genParams, genParamsBounds and genParamsDefaults must stay the same length. genParamsCount
     * reports only the size of genParams, while the other accessors index the bounds and defaults
     * with the same number.
     */
    private final List<Term> genParams =
            Lists.of(Term.term("DataFieldsType", "ТипПолейДанных"));
    private final List<IGenericSpec.GenBounds> genParamsBounds =
            ImmutableList.of(new IGenericSpec.GenBounds(G5TypeSet.typeSet(SerialChartDataFieldsG5Type.INSTANCE), false));

    /**
     * The single null entry means parameter 0 has no default type set.
     */
    private final G5TypeSet[] genParamsDefaults = new G5TypeSet[]
    {
        null
    };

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
        // Index 0 yields OUT, and any other index falls to IN_OUT, even one past genParamsCount.
        // The list- and array-backed accessors instead throw an index exception for such an index.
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

    private ChartSeriesG5Type()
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
