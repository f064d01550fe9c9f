/*
 * Runtime type descriptor for DurationInputSettings, giving its qualified bilingual name, its
 * stable id, Object as its base type, and the field layout that the structure and its Builder are
 * built from. INSTANCE is declared before LAYOUT because static fields initialize in textual
 * order. The layout builder receives INSTANCE, so if the order were reversed it would get null.
 * The builder also receives a factory that wraps field values in a new DurationInputSettings.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.enums.TimeUnitG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Links this type to a TypeScript value class and type value in the named client packages.
 */
@TSTypeMap(tsValueClass = "DurationInputSettings",
        tsTypeValue = "durationInputSettingsG5Type",
        tsValueClassPackage = "@1c/g5-client-base/Structures/DurationInputSettings",
        tsTypeValuePackage = "Autogen/components/DurationInputSettingsG5Type")
public final class DurationInputSettingsG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {
    private static final long serialVersionUID = 1L;
    public static final String TYPE_NAME = "DurationInputSettings";
    public static final String TYPE_NAME_RU = "НастройкиВводаДлительности";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES = QNames.create(DurationInputSettingsConstants.NS_TERM, TYPE_TERM);

    /**
     * Returned by getUniqueId as a fixed string, separate from the bilingual display names.
     */
    public static final String TYPE_STABLE_ID = "Std::Interface::DurationInputSettings";

    public static final DurationInputSettingsG5Type INSTANCE = new DurationInputSettingsG5Type();
    /**
     * Each addField gives a term, a set of allowed types, two flags and a default supplier. The
     * unit fields and the part length accept their value type or the auto marker and default to
     * auto. Negative accepts only Boolean and defaults to false.
     */
    private static final IStructureLayoutEx LAYOUT = StructureLayoutEx
            .builder(INSTANCE, (layout, fieldValues) -> new DurationInputSettings(fieldValues))
            .addField(DurationInputSettingsConstants.LARGESTUNIT_PROPERTY_TERM, G5TypeSet.typeSet(TimeUnitG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
            .addField(DurationInputSettingsConstants.SMALLESTUNIT_PROPERTY_TERM, G5TypeSet.typeSet(TimeUnitG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
            .addField(DurationInputSettingsConstants.LARGESTPARTLENGTH_PROPERTY_TERM, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
            .addField(DurationInputSettingsConstants.NEGATIVE_PROPERTY_TERM, G5TypeSet.typeSet(BooleanG5Type.INSTANCE), false, false, () -> Boolean.valueOf(false))
            .addAllArgsConstructor(true)
            .build();

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
    }

    /**
     * Private, so INSTANCE is the only instance and the layout is built around it.
     */
    private DurationInputSettingsG5Type() {
        super();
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
     * Both the structure constructor and its Builder read this layout, so any change to LAYOUT's
     * fields affects both.
     */
    @Override
    public IStructureLayoutEx getLayout() {
        return LAYOUT;
    }
}
