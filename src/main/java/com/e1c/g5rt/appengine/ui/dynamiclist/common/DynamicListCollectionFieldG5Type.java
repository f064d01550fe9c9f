/*
 * Describes the runtime type of a dynamic list collection field: one shared instance whose
 * structure layout names eight properties, the value types each accepts and their defaults, and
 * turns an array of field values into a DynamicListCollectionField. The layout is built in a
 * static initializer from INSTANCE, so INSTANCE has to be declared above LAYOUT; otherwise the
 * builder would receive null. Callers reach the layout through getLayout, and identify the type by
 * its qualified name, its stable id and its single base type, Object. The TSTypeMap annotation
 * links the type to its client-side TypeScript class and type value.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListCollectionFieldConstants.*;
import static com.e1c.g5rt.types.G5TypeSet.typeSet;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(
    tsValueClass = "DynamicListCollectionField",
    tsTypeValue = "dynamicListCollectionFieldG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Structures/SourceFields/DynamicListCollectionField",
    tsTypeValuePackage = "Autogen/components/DynamicListCollectionFieldG5Type")
public final class DynamicListCollectionFieldG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {

    private static final long serialVersionUID = 1L;
    public static final String TYPE_NAME = "DynamicListCollectionField";
    public static final String TYPE_NAME_RU = "ПолеКоллекцияДинамическогоСписка";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    /**
     * Qualified name built from the namespace term in DynamicListCollectionFieldConstants and the
     * bilingual type term.
     */
    public static final QNames TYPE_QNAMES = QNames.create(DynamicListCollectionFieldConstants.NS_TERM, TYPE_TERM);
    /**
     * Returned by getUniqueId; it is a separate fixed string from the qualified name, so renaming
     * the terms does not change it.
     */
    public static final String TYPE_STABLE_ID = "Std::Interface::DynamicListCollectionField";

    /**
     * The private constructor makes this the only instance, and LAYOUT refers to it.
     */
    public static final DynamicListCollectionFieldG5Type INSTANCE = new DynamicListCollectionFieldG5Type();

    /**
     * Each addField gives a property term, the set of allowed types, two flags and a supplier of
     * the default value. The string and number fields take their type's default. The two display
     * fields accept a Boolean or Auto and default to the Auto value. IncludeInRowData defaults to
     * true. The limitation field defaults to an empty structure built from its own type.
     */
    private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(INSTANCE, (layout, fieldValues) ->
        new DynamicListCollectionField(fieldValues))
            .addField(EXPRESSION_PROPERTY_TERM, typeSet(StringG5Type.INSTANCE), 
                false, false, () -> typeSet(StringG5Type.INSTANCE).getDefaultValue())
            .addField(ALIAS_PROPERTY_TERM, typeSet(StringG5Type.INSTANCE), 
                false, false, () -> typeSet(StringG5Type.INSTANCE).getDefaultValue())
            .addField(LIMIT_PROPERTY_TERM, typeSet(NumberG5Type.INSTANCE), 
                false, false, () -> typeSet(NumberG5Type.INSTANCE).getDefaultValue())
            .addField(PRESENTATION_PROPERTY_TERM, typeSet(StringG5Type.INSTANCE), 
                false, false, () -> typeSet(StringG5Type.INSTANCE).getDefaultValue())
            .addField(DISPLAYINFILTERSSETTINGS_PROPERTY_TERM, typeSet(BooleanG5Type.INSTANCE, 
                AutoG5Type.INSTANCE), 
                false, false, () -> AutoG5Type.VALUE_INSTANCE)
            .addField(INCLUDEINROWDATA_PROPERTY_TERM, typeSet(BooleanG5Type.INSTANCE), 
                false, false, () -> true)
            .addField(DISPLAYINSIMPLEFILTERS_PROPERTY_TERM, typeSet(BooleanG5Type.INSTANCE, 
                AutoG5Type.INSTANCE), 
                false, false, () -> AutoG5Type.VALUE_INSTANCE)
            .addField(ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM, typeSet(AllowedFilterValuesLimitationDescriptionG5Type.INSTANCE), 
                false, false, () -> G5Structure.builder(AllowedFilterValuesLimitationDescriptionG5Type.INSTANCE).build())
        .addAllArgsConstructor(true).build();

    /**
     * Object is the only base type declared.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return typeSet(ObjectG5Type.INSTANCE);
    }

    private DynamicListCollectionFieldG5Type() {
        // Nothing to do
    }

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId() {
        return TYPE_STABLE_ID;
    }

    /**
     * Every caller receives the same static layout object.
     */
    @Override
    public IStructureLayoutEx getLayout() {
        return LAYOUT;
    }

}
