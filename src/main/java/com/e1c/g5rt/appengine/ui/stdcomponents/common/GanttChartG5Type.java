/*
 * Defines the Gantt chart as a generic system UI component type with a single type parameter,
 * SourceType, and exposes it through a shared singleton. Unlike the funnel chart, its parameter is
 * bounded. It must fit a data source type specialized with an empty first argument, the never
 * type, and a Gantt chart item type with two empty arguments. The base is the plain component
 * type, not a parameterized chart.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Set;

@TSTypeMap(
    tsValueClass = "MddGanttChartComponent",
    tsValueClassPackage = "UiComponents/GanttChart/MddGanttChartComponentInternal",
    tsTypeValue = "ganttChartG5Type",
    tsTypeValuePackage = "Autogen/components/GanttChartG5Type")
public final class GanttChartG5Type
    extends GenericSystemUiComponentType
{
    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "GanttChart";
    public static final String TYPE_NAME_RU = "ДиаграммаГанта";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES =
        QNames.create(GanttChartConstants.NS_TERM, TYPE_TERM);
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
    /**
     * Returned by getUniqueId in place of TYPE_ID, which is computed from the default-language
     * full name.
     */
    public static final String STABLE_TYPE_ID = "Std::Interface::Charts::GanttChart";

    /**
     * Kept after the constants it reads, because static initializers run from top to bottom.
     */
    public static final GanttChartG5Type INSTANCE = new GanttChartG5Type();

    public GanttChartG5Type() {
        // The bounds list holds one entry for SourceType, and it touches other types' INSTANCE
        // fields inline, so loading this class also initializes the DataSourceG5Type and
        // GanttChartItemG5Type singletons.
        super(
            TYPE_TERM,
            ImmutableList.of(Term.term("SourceType", "ТипИсточника")),
            ImmutableList.of(new IGenericSpec.GenBounds(G5TypeSet.typeSet(DataSourceG5Type.INSTANCE.specialize(G5TypeSet.typeSet(),G5TypeSet.typeSet(NeverG5Type.INSTANCE),G5TypeSet.typeSet(GanttChartItemG5Type.INSTANCE.specialize(G5TypeSet.typeSet(),G5TypeSet.typeSet())))), true)),
            Arrays.asList((G5TypeSet)null)
        );
    }

    @Override
    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
        return G5TypeSet.typeSet(ComponentG5Type.INSTANCE);
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int paramIdx) {
        // Every index, including 0, gets IN_OUT.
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
