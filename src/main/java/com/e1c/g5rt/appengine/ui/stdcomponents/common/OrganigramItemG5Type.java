/*
 * Describes the organigram item type to the G5 type system: one singleton carries the type's
 * qualified names, its stable id, its base types and a structure layout. The layout lists every
 * field with its Term, its allowed type set, two flags and a default-value supplier. Its factory
 * turns slot values into OrganigramItem instances, which read the layout back through INSTANCE.
 * The type is recursive, because child items are arrays of this same type and commands take it as
 * a parameter, and getBaseTypes presents it as a loadable tree node of itself.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.LoadableTreeNodeG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContactInformationKindG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.Lists;

import java.util.Set;

/**
 * Links this Java type to its TypeScript counterpart, naming the client value class, the exported
 * type value and the package each is imported from.
 */
@TSTypeMap(tsValueClass = "OrganigramItem",
  tsTypeValue = "organigramItemG5Type",
  tsValueClassPackage = "@1c/g5-client-base/UiComponents/Organigram/OrganigramItem",
  tsTypeValuePackage = "Autogen/components/OrganigramItemG5Type"
)
public final class OrganigramItemG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "OrganigramItem";  //$NON-NLS-1$
	public static final String TYPE_NAME_RU = "ЭлементОрганиграммы"; //$NON-NLS-1$
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(OrganigramItemConstants.NS_TERM, TYPE_TERM);
	/**
	 * Returned by getUniqueId as a fixed string, independent of the localized names in
	 * TYPE_QNAMES.
	 */
	public static final String TYPE_STABLE_ID = "Std::Interface::GraphicSchemas::OrganigramItem";

	/**
	 * Must stay above LAYOUT, because static fields initialize in textual order. LAYOUT passes
	 * INSTANCE to the builder and evaluates typeSet(OrganigramItemG5Type.INSTANCE) at once for the
	 * ChildItems and Commands field types, so with the order swapped those would see null.
	 */
	public static final OrganigramItemG5Type INSTANCE = new OrganigramItemG5Type();

	/**
	 * Each addField takes the property Term, the allowed type set, two flags and a default
	 * supplier; only ChildItems sets the second flag to true. The ChildItems supplier wraps a new
	 * Lists.newArrayList() each time it runs, so the arrays it yields never share a list. The
	 * factory lambda ignores its layout argument and builds an OrganigramItem from the slot
	 * values.
	 */
	private static final IStructureLayoutEx LAYOUT = StructureLayoutEx
			.builder(INSTANCE, (layout, fieldValues) -> new OrganigramItem(fieldValues))
			.addField(OrganigramItemConstants.DATA_PROPERTY_TERM, G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false, false, () -> UndefinedG5Type.VALUE_INSTANCE)
			.addField(OrganigramItemConstants.CHILDITEMS_PROPERTY_TERM, G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE)), UndefinedG5Type.INSTANCE), false, true, () -> G5Array.wrap(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE)), Lists.newArrayList()))
			.addField(OrganigramItemConstants.NAME_PROPERTY_TERM, G5TypeSet.typeSet(StringG5Type.INSTANCE), false, false, () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
			.addField(OrganigramItemConstants.IMAGE_PROPERTY_TERM, G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false, false, () -> UndefinedG5Type.VALUE_INSTANCE)
			.addField(OrganigramItemConstants.EXPLANATION_PROPERTY_TERM, G5TypeSet.typeSet(StringG5Type.INSTANCE), false, false, () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
			.addField(OrganigramItemConstants.DESCRIPTION_PROPERTY_TERM, G5TypeSet.typeSet(StringG5Type.INSTANCE), false, false, () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
			.addField(OrganigramItemConstants.CONTACTINFORMATION_PROPERTY_TERM, G5TypeSet.typeSet(MapG5Type.INSTANCE.specialize(
								G5TypeSet.typeSet(ContactInformationKindG5Type.INSTANCE), 
								G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE)))
							)), false, false, () -> G5Map.init(MapG5Type.INSTANCE.specialize(
								G5TypeSet.typeSet(ContactInformationKindG5Type.INSTANCE), 
								G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE)))
							)))
			.addField(OrganigramItemConstants.STATUS_PROPERTY_TERM, G5TypeSet.typeSet(StringG5Type.INSTANCE), false, false, () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
			.addField(OrganigramItemConstants.STATUSCOLOR_PROPERTY_TERM, G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
			.addField(OrganigramItemConstants.COLOR_PROPERTY_TERM, G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
			.addField(OrganigramItemConstants.COLLAPSED_PROPERTY_TERM, G5TypeSet.typeSet(BooleanG5Type.INSTANCE), false, false, () -> G5TypeSet.typeSet(BooleanG5Type.INSTANCE).getDefaultValue())
			.addField(OrganigramItemConstants.COMMANDS_PROPERTY_TERM, G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandWithParameterG5Type.INSTANCE.specialize(G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE)))), UndefinedG5Type.INSTANCE), false, false, () -> UndefinedG5Type.VALUE_INSTANCE)
	.addAllArgsConstructor(true)
			.build();

	/**
	 * Builds a one-element set on each call, holding LoadableTreeNode specialized with this type
	 * as its first parameter and Never as its second.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.typeSet(LoadableTreeNodeG5Type.INSTANCE.specialize(
				G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE), 
				G5TypeSet.typeSet(NeverG5Type.INSTANCE)
			));
	}

	/**
	 * Private, so INSTANCE remains the only instance of this type.
	 */
	private OrganigramItemG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	/**
	 * Returns the fixed TYPE_STABLE_ID rather than a name derived from TYPE_QNAMES.
	 */
	@Override
	public String getUniqueId() {
		return TYPE_STABLE_ID;
	}

	/**
	 * OrganigramItem and its Builder both get their slot layout by calling this method on
	 * INSTANCE.
	 */
	@Override
	public IStructureLayoutEx getLayout() {
		return LAYOUT;
	}
}
