/*
 * Defines the funnel chart as a generic system UI component type with one type parameter,
 * DataType, and exposes it through a shared singleton. Static fields build the bilingual term, the
 * qualified names in the charts namespace and the identifiers. The constructor passes the parent
 * the parameter's name, empty bounds and a null default. Its base is the serial chart type
 * parameterized by DataType, the funnel series type and DataType again, so the parameter flows
 * through to the parent chart type.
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

@TSTypeMap(
    tsValueClass = "MddFunnelChartComponent",
    tsValueClassPackage = "UiComponents/Charts/MddFunnelChartComponent",
    tsTypeValue = "funnelChartG5Type",
    tsTypeValuePackage = "Autogen/components/FunnelChartG5Type")
public final class FunnelChartG5Type
    extends GenericSystemUiComponentType
{
    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "FunnelChart";
    public static final String TYPE_NAME_RU = "ВоронкообразнаяДиаграмма";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES =
        QNames.create(FunnelChartConstants.NS_TERM, TYPE_TERM);
    /**
     * Derived from the default-language full name, but getUniqueId reports STABLE_TYPE_ID instead,
     * so this value is not what the type returns as its id.
     */
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
    public static final String STABLE_TYPE_ID = "Std::Interface::Charts::FunnelChart";

    /**
     * Static fields initialize in textual order, so this must stay below TYPE_TERM and
     * TYPE_QNAMES; if it were moved above them, the constructor would read null.
     */
    public static final FunnelChartG5Type INSTANCE = new FunnelChartG5Type();

    public FunnelChartG5Type() {
        super(
            TYPE_TERM,
            ImmutableList.of(Term.term("DataType", "ТипДанных")),
            ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS),
            Arrays.asList((G5TypeSet)null)
        );
    }

    @Override
    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
        // The three argument sets are filled by position: DataType first, then the funnel series
        // type, then DataType again.
        return ImmutableSet.of(G5ParameterizedType.parameterized(SerialChartG5Type.INSTANCE,
            Arrays.asList(new AbstractCollection[]{ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
                G5TypeSet.typeSet(ChartFunnelSeriesG5Type.INSTANCE),
                ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))})));
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int paramIdx) {
        switch (paramIdx) {
        case 0:
            return IGenericSpec.GenParamKind.IN_OUT;
        }
        return IGenericSpec.GenParamKind.IN_OUT;
    }

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId() {
        return STABLE_TYPE_ID;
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
