/*
 * Defines the runtime type of a filter element that compares a collection field with a value. The
 * singleton INSTANCE names the type, gives its stable id and owns one structure layout, which
 * lists four fields with their allowed types and default suppliers, plus a factory that wraps
 * field values in FilterItemFieldCollection. The defaults are the string type set's own default
 * for the field, the comparison kind whose name term has "ContainsAny", the Undefined value and
 * true for use. If no enum constant matches "ContainsAny", findFirst().get() throws
 * NoSuchElementException when that default is computed. INSTANCE is declared before LAYOUT, so
 * static initialization gives the layout builder a non-null type.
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
 * Type of the G5-type: <code>"ЭлементФильтраПоляКоллекция"</code>.
 * <br>
 * Элемент фильтра поля коллекции
 */
@TSTypeMap(
    tsTypeValue = "filterItemFieldCollectionG5Type",
    tsValueClass = "FilterItemFieldCollection",
    tsTypeValuePackage = "Autogen/components/FilterItemFieldCollectionG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Structures/Filters/FilterItemFieldCollection"
)
public final class FilterItemFieldCollectionG5Type extends G5SimpleType 
    implements IG5StructuralType.SelfLayoutEx {

    /**
     * Serial version UID for Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Type name: <code>"FilterItemFieldCollection"</code>.
     */
    public static final String TYPE_NAME = "FilterItemFieldCollection";

    /**
     * Type name (ru): <code>"ЭлементФильтраПоляКоллекция"</code>.
     */
    public static final String TYPE_NAME_RU = "ЭлементФильтраПоляКоллекция";

    /**
     * Type name term.
     */
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    /**
     * Type QNames.
     */
    public static final QNames TYPE_QNAMES = QNames.create(FilterItemFieldCollectionConstants.NS_TERM, TYPE_TERM);

    /**
     * Type stable id.
     */
    public static final String TYPE_STABLE_ID = "Std::Interface::FilterItemFieldCollection";

    /**
     * Predefined type instance.
     */
    public static final FilterItemFieldCollectionG5Type INSTANCE = new FilterItemFieldCollectionG5Type();

    /**
     * Type layout instance.
     */
    private static final IStructureLayoutEx LAYOUT = StructureLayoutEx
        .builder(FilterItemFieldCollectionG5Type.INSTANCE,
            (layout, fieldValues) -> new FilterItemFieldCollection(fieldValues))
        .addField(FilterItemFieldCollectionConstants.FIELD_PROPERTY_TERM,
            G5TypeSet.typeSet(StringG5Type.INSTANCE), false, false,  
            () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
        .addField(FilterItemFieldCollectionConstants.COLLECTIONFIELDCOMPARISONKIND_PROPERTY_TERM, 
            G5TypeSet.typeSet(CollectionFieldComparisonKindG5Type.INSTANCE), false, false,  
            () -> J8Arrays.stream(CollectionFieldComparisonKindG5Enum.values())
                .filter(it ->  it.getNameTerm().hasValue("ContainsAny")).findFirst().get())
        .addField(FilterItemFieldCollectionConstants.VALUE_PROPERTY_TERM, 
            G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false, false,  
            () -> UndefinedG5Type.VALUE_INSTANCE)
        .addField(FilterItemFieldCollectionConstants.USE_PROPERTY_TERM, 
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE), false, false,  () -> true)
        .addAllArgsConstructor(true)
        .build();

    /**
     * Object is the only base type; the set comes from G5TypeSet.typeSet on each call rather than
     * from a stored field.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
    }

    /**
     * Private default constructor.
     */
    private FilterItemFieldCollectionG5Type() {
    }

    /**
     * The qualified names are fixed at class load and pair the "Std::Interface::Filters" namespace
     * term from FilterItemFieldCollectionConstants with the English and Russian type names.
     */
    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    /**
     * The stable id is a separate literal, not built from TYPE_QNAMES. Its path
     * "Std::Interface::FilterItemFieldCollection" differs from the "Std::Interface::Filters"
     * namespace, so renaming one leaves the other as it is.
     */
    @Override
    public String getUniqueId() {
        return TYPE_STABLE_ID;
    }

    /**
     * LAYOUT is assigned after INSTANCE, so a call made before LAYOUT's initializer finishes
     * returns null.
     */
    @Override
    public IStructureLayoutEx getLayout() {
        // FilterItemFieldCollection's constructor and its Builder both take this layout, so the
        // field terms, types and defaults of every such value come from here.
        return LAYOUT;
    }
}
