/*
 * The runtime type for badge descriptions: a simple type whose only base is Object and which
 * supplies its own structure layout. The layout lists eight fields. Each field accepts its
 * concrete type or Auto and defaults, through a supplier, to AutoG5Type.VALUE_INSTANCE. The
 * layout's factory builds BadgeDescription objects, and BadgeDescription asks INSTANCE.getLayout()
 * in turn, so both classes share one layout object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@SuppressWarnings({"unused", "PMD.MissingOverride"})
@TSTypeMap(tsValueClass = "BadgeDescription", tsTypeValue = "badgeDescriptionG5Type", tsValueClassPackage = "@1c/g5-client-base/Structures/BadgeDescription", tsTypeValuePackage = "Autogen/components/BadgeDescriptionG5Type")
public final class BadgeDescriptionG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "BadgeDescription";

    public static final String TYPE_NAME_RU = "ОписаниеЗначка";

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, "ОписаниеЗначка");

    public static final QNames TYPE_QNAMES = QNames.create(BadgeDescriptionConstants.NS_TERM, TYPE_TERM);

    // Returned by getUniqueId; unlike AutomaticGroupG5Type, no id is derived from the qualified
    // names here.
    public static final String TYPE_STABLE_ID = "Std::Interface::BadgeDescription";

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Builds a new set on each call, holding only ObjectG5Type.INSTANCE.
        return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
    }

    // Must stay above LAYOUT: static fields initialise in textual order and the layout builder
    // receives INSTANCE, which would be null if this line came after.
    public static final BadgeDescriptionG5Type INSTANCE = new BadgeDescriptionG5Type();

    // Each field pairs one term with its type set and a default supplier; for example, MaxValue
    // accepts a Number or Auto and defaults to the Auto value. The factory lambda ignores its
    // layout argument and wraps the field array in a BadgeDescription.
    private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(BadgeDescriptionG5Type.INSTANCE, (layout, fieldValues) -> new BadgeDescription(fieldValues))
            .addField(BadgeDescriptionConstants.MAXVALUE_PROPERTY_TERM,
                     G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
            .addField(BadgeDescriptionConstants.DISPLAYASDOT_PROPERTY_TERM,
                     G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
            .addField(BadgeDescriptionConstants.VERTICALALIGN_PROPERTY_TERM,
                     G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
            .addField(BadgeDescriptionConstants.HORIZONTALALIGN_PROPERTY_TERM,
                     G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
            .addField(BadgeDescriptionConstants.OFFSET_PROPERTY_TERM,
                     G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
            .addField(BadgeDescriptionConstants.INFORMATIONCONNOTATION_PROPERTY_TERM,
                     G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
            .addField(BadgeDescriptionConstants.DISPLAYZERO_PROPERTY_TERM,
                     G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
            .addField(BadgeDescriptionConstants.COLOR_PROPERTY_TERM,
                     G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
            .addAllArgsConstructor(true)
            .build();

    // Private, so other code reaches this type only through INSTANCE.
    private BadgeDescriptionG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId() {
        return TYPE_STABLE_ID;
    }

    // Returns the one static layout that the BadgeDescription constructor and its Builder both
    // depend on.
    @Override
    public IStructureLayoutEx getLayout() {
        return LAYOUT;
    }

}
