/*
 * Groups three empty-state presentations under one structure: one for a list with no data, one for
 * no search results and one for no filter results. It is a singleton type, and every field of its
 * layout reuses ListEmptyStatePresentationG5Type. Its names, stable id and layout come from static
 * constants, which the overrides return.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.StructureLayout;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(
    tsValueClass = "ListEmptyStatesPresentations",
    tsTypeValue = "listEmptyStatesPresentationsG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Structures/ListEmptyStatesPresentations",
    tsTypeValuePackage = "Autogen/components/ListEmptyStatesPresentationsG5Type")
public final class ListEmptyStatesPresentationsG5Type extends G5SimpleType implements IG5StructuralType.SelfLayout {

	private static final long serialVersionUID = 1L;

	/**
	 * Type name in English.
	 */
	public static final String TYPE_NAME = "ListEmptyStatesPresentations"; //$NON-NLS-1$

	/**
	 * Type name in Russian.
	 */
	public static final String TYPE_NAME_RU = "ПредставленияПустыхСостоянийСписка"; //$NON-NLS-1$

	/**
	 * Type term for name in English and Russian.
	 */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	/**
	 * Type qualified names.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(ListEmptyStatesPresentationsConstants.NS_TERM, TYPE_TERM);

	/**
	 * Type unique name.
	 */
	public static final String TYPE_STABLE_ID = "Std::Interface::ListEmptyStatesPresentations"; //$NON-NLS-1$

	/**
	 * Must stay above LAYOUT because the builder takes it as owner; with the order swapped, it
	 * would still be null when the layout is built.
	 */
	public static final ListEmptyStatesPresentationsG5Type INSTANCE = new ListEmptyStatesPresentationsG5Type();

	/**
	 * All three fields accept the same type set (a single empty-state presentation, Undefined or
	 * Auto) and pass the same three flags. Reading ListEmptyStatePresentationG5Type.INSTANCE here
	 * first initializes that class.
	 */
	private static final IStructureLayout LAYOUT = //
		StructureLayout.builder(INSTANCE) //
			.addField(
				ListEmptyStatesPresentationsConstants.NODATATODISPLAY_PROPERTY_TERM,
				G5TypeSet.typeSet(ListEmptyStatePresentationG5Type.INSTANCE, UndefinedG5Type.INSTANCE, //
					AutoG5Type.INSTANCE),
				false,
				false,
				true
			).addField(
				ListEmptyStatesPresentationsConstants.NOSEARCHRESULTS_PROPERTY_TERM,
				G5TypeSet.typeSet(ListEmptyStatePresentationG5Type.INSTANCE, UndefinedG5Type.INSTANCE, //
					AutoG5Type.INSTANCE),
				false,
				false,
				true
			).addField(
				ListEmptyStatesPresentationsConstants.NOFILTERRESULTS_PROPERTY_TERM,
				G5TypeSet.typeSet(ListEmptyStatePresentationG5Type.INSTANCE, UndefinedG5Type.INSTANCE, //
					AutoG5Type.INSTANCE),
				false,
				false,
				true
			).addAllArgsConstructor(true) //
			.build();

	//#region IG5Type
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// As with the single presentation type, ObjectG5Type is the only base type.
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}
	//#endregion

	private ListEmptyStatesPresentationsG5Type() {}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		// Returns a fixed literal that does not depend on TYPE_QNAMES, whose namespace comes from
		// the constants interface.
		return TYPE_STABLE_ID;
	}

	@Override
	public IStructureLayout getLayout() {
		// Returns the shared layout, built once during class initialization.
		return LAYOUT;
	}

}
