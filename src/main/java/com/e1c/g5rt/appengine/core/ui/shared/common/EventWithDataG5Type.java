/*
 * Describes a generic structure type that inherits from the component event type and has one type
 * parameter, DataType, which sets the type of its Data field. The singleton INSTANCE is built
 * first, and LAYOUT is then built against it. The per-instance parameter list, bounds and defaults
 * all hold exactly one entry, aligned at position 0.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.types.struct.layout.GenStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

import java8.util.Lists;

@TSTypeMap(
        tsValueClass = "EventWithData",
        tsTypeValue = "eventWithDataG5Type",
        tsValueClassPackage = "@1c/g5-client-base/ComponentEvent/EventWithData",
        tsTypeValuePackage = "Autogen/components/EventWithDataG5Type"
        ) public final class EventWithDataG5Type extends G5GenStructSpec {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "EventWithData";
    public static final String TYPE_NAME_RU = "СобытиеСДанными";

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES = QNames.create(EventWithDataConstants.NS_TERM, TYPE_TERM);

    public static final String TYPE_STABLE_ID = "Std::Interface::EventWithData";

    public static final EventWithDataG5Type INSTANCE = new EventWithDataG5Type();

    /**
     * Must stay below INSTANCE, because the builder receives INSTANCE, which would still be null
     * if this line ran first. The type variable named here matches the DataType parameter in
     * genParams.
     */
    private static final IStructureLayoutSpec LAYOUT = GenStructureLayout.builder(INSTANCE)
            .addField(EventWithDataConstants.DATA_PROPERTY_TERM, ImmutableSet.of(G5TypeVariable.typeVariable("DataType")), true, false, false)
            .addAllArgsConstructor(true).build();

    /**
     * Filled in the constructor with a single entry, index-aligned with genParams.
     */
    private final List<IGenericSpec.GenBounds> genParamsBounds;
    private final List<Term> genParams = Lists.of(Term.term("DataType", "ТипДанных"));
    /**
     * Holds one null entry, so genParamDefault(0) returns null and position 0 has no default type
     * set.
     */
    private final G5TypeSet[] genParamsDefaults;

    @Override
    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
        return G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE);
    }

    @Override
    public int genParamsCount() {
        return genParams.size();
    }

    @Override
    public Term genParamName(int pos) {
        return genParams.get(pos);
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int pos) {
        // Position 0 is OUT. Any other position gets IN_OUT without an error, even past
        // genParamsCount, unlike the list-backed methods that throw for positions past 0.
        switch (pos) {
            case 0: return IGenericSpec.GenParamKind.OUT;
            default: return IGenericSpec.GenParamKind.IN_OUT;
        }
    }

    @Override
    public IGenericSpec.GenBounds genParamBounds(int pos) {
        // Throws IndexOutOfBoundsException for any position other than 0, because the list holds
        // one element.
        return genParamsBounds.get(pos);
    }

    @Override
    public G5TypeSet genParamDefault(int pos) {
        return genParamsDefaults[pos];
    }

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId() {
        return TYPE_STABLE_ID;
    }

    @Override
    public boolean isFinal() {
        // Reports the G5 type as open for derivation, which is separate from the Java class itself
        // being final.
        return false;
    }

    @Override
    public IStructureLayoutSpec getLayout() {
        return LAYOUT;
    }

    private EventWithDataG5Type() {
        this.genParamsBounds = ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS);
        this.genParamsDefaults = new G5TypeSet[] { null };
    }

}
