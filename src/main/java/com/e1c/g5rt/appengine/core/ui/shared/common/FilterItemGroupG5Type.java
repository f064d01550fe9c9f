/*
 * Defines the runtime type of a filter group, a structure whose items can be other filter elements
 * or nested groups. The singleton INSTANCE owns a layout with three fields: group kind, items and
 * use, plus a factory that wraps field values in FilterItemGroup. The defaults are the
 * FilterItemGroupKindG5Enum constant whose name term has "AndGroup", an array from G5Array.init
 * and true. The items field is an array specialized to four element types, one of which is
 * FilterItemGroupG5Type itself, which lets groups nest. That self-reference works because INSTANCE
 * is assigned before the LAYOUT initializer runs.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

import java8.util.J8Arrays;

/**
 * Type of the G5-type: <code>"ГруппаЭлементовФильтра"</code>.
 * <br>
 * Группа элементов фильтра
 */
@TSTypeMap(
    tsTypeValue = "filterItemGroupG5Type",
    tsValueClass = "FilterItemGroup",
    tsTypeValuePackage = "Autogen/components/FilterItemGroupG5Type",
    tsValueClassPackage = "Structures/FilterItemGroup"
)
public final class FilterItemGroupG5Type extends G5SimpleType 
    implements IG5StructuralType.SelfLayoutEx {

    /**
     * Serial version UID for Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Type name: <code>"FilterItemGroup"</code>.
     */
    public static final String TYPE_NAME = "FilterItemGroup";

    /**
     * Type name (ru): <code>"ГруппаЭлементовФильтра"</code>.
     */
    public static final String TYPE_NAME_RU = "ГруппаЭлементовФильтра";

    /**
     * Type name term.
     */
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    /**
     * Type QNames.
     */
    public static final QNames TYPE_QNAMES = QNames.create(FilterItemGroupConstants.NS_TERM, TYPE_TERM);

    /**
     * Type stable id.
     */
    public static final String TYPE_STABLE_ID = "Std::Interface::FilterItemGroup";

    /**
     * Predefined type instance.
     */
    public static final FilterItemGroupG5Type INSTANCE = new FilterItemGroupG5Type();

    /**
     * Type layout instance.
     */
    private static final IStructureLayoutEx LAYOUT = StructureLayoutEx
        .builder(FilterItemGroupG5Type.INSTANCE, (layout, fieldValues) -> new FilterItemGroup(fieldValues))
        .addField(FilterItemGroupConstants.GROUPKIND_PROPERTY_TERM,
            G5TypeSet.typeSet(FilterItemGroupKindG5Type.INSTANCE), false, false,  
            () -> J8Arrays.stream(FilterItemGroupKindG5Enum.values())
                .filter(it ->  it.getNameTerm().hasValue("AndGroup")).findFirst().get())
        .addField(FilterItemGroupConstants.ITEMS_PROPERTY_TERM, 
            G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(
                G5TypeSet.typeSet(FilterItemG5Type.INSTANCE, 
                    FilterItemExpressionG5Type.INSTANCE, 
                    FilterItemFieldCollectionG5Type.INSTANCE, 
                    FilterItemGroupG5Type.INSTANCE))), false, false, 
            () -> G5Array.init(ArrayG5Type.INSTANCE.specialize(
                G5TypeSet.typeSet(FilterItemG5Type.INSTANCE, 
                    FilterItemExpressionG5Type.INSTANCE, 
                    FilterItemFieldCollectionG5Type.INSTANCE, 
                    FilterItemGroupG5Type.INSTANCE))))
        .addField(FilterItemGroupConstants.USE_PROPERTY_TERM, 
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE), false, false, () -> true)
        .addAllArgsConstructor(true)
        .build();

    /**
     * Object is the only declared base type; G5TypeSet.typeSet is called again on each call.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
    }

    /**
     * Private default constructor.
     */
    private FilterItemGroupG5Type() {
    }

    /**
     * The qualified names use the same "Std::Interface::Filters" namespace as the item types,
     * taken here from FilterItemGroupConstants.
     */
    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    /**
     * The stable id is a fixed literal outside the namespace path, so the type keeps it even if
     * the names or namespace change.
     */
    @Override
    public String getUniqueId() {
        return TYPE_STABLE_ID;
    }

    /**
     * The items default supplier calls G5Array.init with the same specialized array type as the
     * field declaration. Any new element type must be added to both type sets, or the default will
     * not match the declared field type.
     */
    @Override
    public IStructureLayoutEx getLayout() {
        // FilterItemGroup and its Builder both read this layout through INSTANCE.getLayout(), so
        // they share one set of field definitions.
        return LAYOUT;
    }
}
