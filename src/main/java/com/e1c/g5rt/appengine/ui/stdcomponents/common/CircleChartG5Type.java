/*
 * Describes the circle chart UI component as a generic type with one type parameter, DataType. The
 * constructor declares that parameter with empty bounds. getBaseSpecsInt links the parameter to
 * the base type by parameterizing SerialChartG5Type with DataType, the circle series type and
 * DataType again. The qualified names and the stable id are fixed constants, and genParamKind
 * marks the parameter as IN_OUT.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Set;

/**
 * Класс, соответствующий типу Std::Interface::Charts::CircleChart.
 * <p>
 * КруговаяДиаграмма
 */
@TSTypeMap(
        tsValueClass = "MddCircleChartComponent",
        tsTypeValue = "circleChartG5Type",
        tsValueClassPackage = "UiComponents/Charts/MddCircleChartComponent",
        tsTypeValuePackage = "Autogen/components/CircleChartG5Type")
public final class CircleChartG5Type extends GenericSystemUiComponentType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "CircleChart";

    public static final String TYPE_NAME_RU = "КруговаяДиаграмма";

    public static final Term TYPE_TERM = Term.term("CircleChart", "КруговаяДиаграмма");

    public static final QNames TYPE_QNAMES = QNames.create(CircleChartConstants.NS_TERM,
            CircleChartG5Type.TYPE_TERM);

    /**
     * Computed from the default-language full name, but getUniqueId does not return it.
     */
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(CircleChartG5Type.TYPE_QNAMES.getFullNameInDefault());

    public static final String STABLE_TYPE_ID = "Std::Interface::Charts::CircleChart";

    /**
     * Declared after the fields the constructor reads, so TYPE_TERM is already set when INSTANCE
     * is built.
     */
    public static final CircleChartG5Type INSTANCE = new CircleChartG5Type();


    public CircleChartG5Type() {
        // Each of the three lists holds one entry for the single parameter: its bilingual term,
        // empty bounds and a null type set.
        super(TYPE_TERM, ImmutableList.of(Term.term("DataType", "ТипДанных")),
                ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS),
                Arrays.asList(new G5TypeSet[] { null }));
    }

    /**
    * Возвращает QNames типа
    *
    * @return QNames
    */
    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId() {
        return STABLE_TYPE_ID;
    }

    /**
     * Возвращает generic spec ссылки на базовый тип.
     *
     * @return generic spec ссылки на базовый тип.
     */
    @Override
    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
        // The three arguments are passed to SerialChartG5Type in list order. The variable name
        // "DataType" is the same string as the English name of the parameter term declared in the
        // constructor.
        return ImmutableSet.of(G5ParameterizedType.parameterized(SerialChartG5Type.INSTANCE,
                Arrays.asList(new AbstractCollection[] { ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
                        G5TypeSet.typeSet(ChartCircleSeriesG5Type.INSTANCE),
                        ImmutableSet.of(G5TypeVariable.typeVariable("DataType")) })));
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(final int index) {
        // Both branches return IN_OUT, so every index, including out-of-range ones, gets IN_OUT;
        // index 0 is DataType.
        switch (index) {
        case 0:
            return IGenericSpec.GenParamKind.IN_OUT;
        default:
            return IGenericSpec.GenParamKind.IN_OUT;
        }
    }

    @Override
    public boolean isFinal() {
        return false;
    }

    @Override
    public boolean isExtendsOnly() {
        return false;
    }

}
