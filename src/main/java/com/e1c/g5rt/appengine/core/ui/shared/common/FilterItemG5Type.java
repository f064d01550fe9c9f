/*
 * Defines the runtime type of a plain filter element, with the same structure as the collection
 * variant but a different comparison enum. The singleton INSTANCE carries the names, the stable id
 * and a layout with four fields: field, comparison kind, value and use. Their defaults are the
 * string type set's default, the ComparisonKindG5Enum constant whose name term has "Equal",
 * Undefined and true. The layout's factory builds FilterItem from the field values. Because
 * INSTANCE precedes LAYOUT in the source, it is already set when the layout builder receives it.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

import java8.util.J8Arrays;

/**
 * Type of the G5-type: <code>"ЭлементФильтра"</code>.
 * <br>
 * Элемент фильтра
 */
@TSTypeMap(tsTypeValue = "filterItemG5Type", tsValueClass = "FilterItem",
  tsTypeValuePackage = "Autogen/components/FilterItemG5Type", 
  tsValueClassPackage = "@1c/g5-client-base/Structures/Filters/FilterItem")
public final class FilterItemG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {

    /**
     * Serial version UID for Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Type name: <code>"FilterItem"</code>.
     */
    public static final String TYPE_NAME = "FilterItem";

    /**
     * Type name (ru): <code>"ЭлементФильтра"</code>.
     */
    public static final String TYPE_NAME_RU = "ЭлементФильтра";

    /**
     * Type name term.
     */
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    /**
     * Type QNames.
     */
    public static final QNames TYPE_QNAMES = QNames.create(FilterItemConstants.NS_TERM, TYPE_TERM);

    /**
     * Type stable id.
     */
    public static final String TYPE_STABLE_ID = "Std::Interface::FilterItem";

    /**
     * Predefined type instance.
     */
    public static final FilterItemG5Type INSTANCE = new FilterItemG5Type();

    /**
     * Type layout instance.
     */
    private static final IStructureLayoutEx LAYOUT = StructureLayoutEx
        .builder(FilterItemG5Type.INSTANCE, (layout, fieldValues) -> new FilterItem(fieldValues))
        .addField(FilterItemConstants.FIELD_PROPERTY_TERM,
            G5TypeSet.typeSet(StringG5Type.INSTANCE), false, false,  
            () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
        .addField(FilterItemConstants.COMPARISONKIND_PROPERTY_TERM,
            G5TypeSet.typeSet(ComparisonKindG5Type.INSTANCE), false, false,  
            () -> J8Arrays.stream(ComparisonKindG5Enum.values())
                .filter(it ->  it.getNameTerm().hasValue("Equal")).findFirst().get()
        )
        .addField(FilterItemConstants.VALUE_PROPERTY_TERM, 
            G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false, false,  
            () -> UndefinedG5Type.VALUE_INSTANCE)
        .addField(FilterItemConstants.USE_PROPERTY_TERM, 
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE), false, false,  () -> true)
        .addAllArgsConstructor(true)
        .build();

    /**
     * Reports Object as the single base type, built fresh through G5TypeSet.typeSet on each call.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
    }

    /**
     * Private default constructor.
     */
    private FilterItemG5Type() {
    }

    /**
     * Combines FilterItemConstants.NS_TERM with the two-language type term; the result is computed
     * once, at class initialization.
     */
    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    /**
     * This returns the literal "Std::Interface::FilterItem", which is independent of the qualified
     * names, so editing TYPE_NAME does not change it.
     */
    @Override
    public String getUniqueId() {
        return TYPE_STABLE_ID;
    }

    /**
     * The comparison-kind default is computed only when its supplier runs, so a missing "Equal"
     * constant raises NoSuchElementException at that point rather than during class loading.
     */
    @Override
    public IStructureLayoutEx getLayout() {
        // This is the single shared layout; it is null only for code that runs before LAYOUT's
        // initializer finishes.
        return LAYOUT;
    }
}
