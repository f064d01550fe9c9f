/*
 * Describes a non-generic structure type derived from the base object type, with a two-field
 * layout: a String Expression and a Boolean Use. The layout carries a factory that turns a field
 * array into a FilterItemExpression. Structures built through the layout therefore come back as
 * that Java class.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(
        tsValueClass = "FilterItemExpression",
        tsTypeValue = "filterItemExpressionG5Type",
        tsValueClassPackage = "@1c/g5-client-base/Structures/Filters/FilterItemExpression",
        tsTypeValuePackage = "Autogen/components/FilterItemExpressionG5Type"
        ) public final class FilterItemExpressionG5Type extends G5SimpleType
        implements IG5StructuralType.SelfLayoutEx {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "FilterItemExpression";
    public static final String TYPE_NAME_RU = "ЭлементФильтраВыражение";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES = QNames.create(FilterItemExpressionConstants.NS_TERM, TYPE_TERM);
    public static final String TYPE_STABLE_ID = "Std::Interface::FilterItemExpression";

    public static final FilterItemExpressionG5Type INSTANCE = new FilterItemExpressionG5Type();

    /**
     * Must stay below INSTANCE, which the builder receives. The factory lambda only runs later,
     * when instances are built, and by then LAYOUT is assigned.
     */
    private static final IStructureLayoutEx LAYOUT = StructureLayoutEx
            .builder(FilterItemExpressionG5Type.INSTANCE,
                    (layout, fields) -> {
                        return new FilterItemExpression(fields);
                    })
            .addField(FilterItemExpressionConstants.EXPRESSION_PROPERTY_TERM,
                    G5TypeSet.typeSet(StringG5Type.INSTANCE), false, false,
                    () -> {
                        // Expression defaults to the default value of the String type set, and Use
                        // defaults to true unless set otherwise.
                        return G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue();
                    })
            .addField(FilterItemExpressionConstants.USE_PROPERTY_TERM, G5TypeSet.typeSet(BooleanG5Type.INSTANCE), false,
                    false, () -> true)
            .addAllArgsConstructor(true).build();

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId() {
        return TYPE_STABLE_ID;
    }

    @Override
    public IStructureLayoutEx getLayout() {
        return LAYOUT;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
    }

    /**
     * Private, so INSTANCE is the only instance. The type keeps no instance state, because all
     * layout data is static.
     */
    private FilterItemExpressionG5Type() {
    }

}
