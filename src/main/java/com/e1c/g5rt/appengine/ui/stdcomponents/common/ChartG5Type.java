/*
 * Defines the chart UI component as an abstract generic system component type with one type
 * parameter named DataType, whose Russian name is ТипДанных. The constructor supplies one entry
 * per list for that parameter: its name, empty bounds and a null type set. genParamKind reports
 * the parameter as IN_OUT. The type derives from the component type, and getUniqueId reports the
 * fixed STABLE_TYPE_ID, not the generated TYPE_ID.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Set;

@TSTypeMap(tsValueClass = "ChartComponent", tsTypeValue = "chartG5Type", tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/ChartComponent", tsTypeValuePackage = "Autogen/components/ChartG5Type")
public final class ChartG5Type extends GenericSystemUiComponentType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "Chart";
    public static final String TYPE_NAME_RU = "Диаграмма";

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    public static final QNames TYPE_QNAMES = QNames.create(ChartConstants.NS_TERM, TYPE_TERM);
    /**
     * Derived from the default-language full name; getUniqueId returns STABLE_TYPE_ID instead, so
     * this value is not the id the type reports.
     */
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

    public static final String STABLE_TYPE_ID = "Std::Interface::Charts::Chart";
    public static final ChartG5Type INSTANCE = new ChartG5Type();

    public ChartG5Type() {
        // Each list has exactly one entry, matching the single parameter at index 0; Arrays.asList
        // is used for the last list because Guava's ImmutableList rejects null elements.
        super(TYPE_TERM,
                ImmutableList.of(Term.term("DataType", "ТипДанных")),
                ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS),
                Arrays.asList(new G5TypeSet[] { null }));
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int index) {
        // Every index, 0 or any other value including an out-of-range one, yields IN_OUT; no index
        // throws.
        switch (index) {
        case 0:
            return IGenericSpec.GenParamKind.IN_OUT;
        default:
            return IGenericSpec.GenParamKind.IN_OUT;
        }
    }

    @Override
    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
        return G5TypeSet.typeSet(ComponentG5Type.INSTANCE);
    }

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public boolean isExtendsOnly() {
        return false;
    }

    @Override
    public String getUniqueId() {
        return STABLE_TYPE_ID;
    }

}
