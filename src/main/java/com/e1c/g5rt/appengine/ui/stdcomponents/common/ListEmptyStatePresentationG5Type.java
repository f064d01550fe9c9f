/*
 * Describes what a list shows when it has nothing to display, as a singleton structural type with
 * four optional fields: image, title, explanation and commands. The type mapping annotation links
 * it to client-side classes. Its qualified names, stable id and layout come from static constants,
 * which the overrides below return unchanged.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.StructureLayout;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(
    tsValueClass = "ListEmptyStatePresentation",
    tsTypeValue = "listEmptyStatePresentationG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Structures/ListEmptyStatePresentation",
    tsTypeValuePackage = "Autogen/components/ListEmptyStatePresentationG5Type")
public final class ListEmptyStatePresentationG5Type extends G5SimpleType implements IG5StructuralType.SelfLayout {

	private static final long serialVersionUID = 1L;

	/**
	 * Type name in English.
	 */
	public static final String TYPE_NAME = "ListEmptyStatePresentation"; //$NON-NLS-1$

	/**
	 * Type name in Russian.
	 */
	public static final String TYPE_NAME_RU = "ПредставлениеПустогоСостоянияСписка"; //$NON-NLS-1$

	/**
	 * Type term for name in English and Russian.
	 */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	/**
	 * Type qualified names.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(ListEmptyStatePresentationConstants.NS_TERM, TYPE_TERM);

	/**
	 * Type unique name.
	 */
	public static final String TYPE_STABLE_ID = "Std::Interface::ListEmptyStatePresentation"; //$NON-NLS-1$

	/**
	 * Must stay above LAYOUT because static fields initialize in textual order; if it were moved
	 * below, the layout builder would receive a null owner.
	 */
	public static final ListEmptyStatePresentationG5Type INSTANCE = new ListEmptyStatePresentationG5Type();

	/**
	 * Each field lists the types it accepts. All four accept Auto, the image and commands also
	 * accept Undefined, and title and explanation accept only a string or Auto. All four pass the
	 * same three flags. The commands field takes a command interface fragment specialized to
	 * CommandG5Type.
	 */
	private static final IStructureLayout LAYOUT = //
		StructureLayout.builder(INSTANCE) //
			.addField(
				ListEmptyStatePresentationConstants.IMAGE_PROPERTY_TERM,
				G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE, //
					AutoG5Type.INSTANCE),
				false,
				false,
				true
			).addField(
				ListEmptyStatePresentationConstants.TITLE_PROPERTY_TERM,
				G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false,
				false,
				true
			).addField(
				ListEmptyStatePresentationConstants.EXPLANATION_PROPERTY_TERM,
				G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false,
				false,
				true
			).addField(
				ListEmptyStatePresentationConstants.COMMANDS_PROPERTY_TERM,
				G5TypeSet.typeSet(//
					CommandInterfaceFragmentG5Type.INSTANCE
						.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
					UndefinedG5Type.INSTANCE, //
					AutoG5Type.INSTANCE),
				false,
				false,
				true
			).addAllArgsConstructor(true) //
			.build();

	//#region IG5Type
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// ObjectG5Type is the only base type this structure reports.
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}
	//#endregion

	private ListEmptyStatePresentationG5Type() {}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		// Returns the fixed literal rather than an id derived from TYPE_QNAMES, whose namespace
		// comes from ListEmptyStatePresentationConstants, so the id does not depend on the
		// qualified names.
		return TYPE_STABLE_ID;
	}

	@Override
	public IStructureLayout getLayout() {
		// Every caller receives the same layout, which is built once during class initialization.
		return LAYOUT;
	}

}
