/*
 * Describes the SortingItem structural type as a singleton. It reports a bilingual qualified name,
 * a fixed unique id, and ObjectG5Type as its only base type. Its cached layout holds a string
 * property field and a sorting-direction field. The layout's factory turns an array of field
 * values into a SortingItem, so code that builds or reads sorting items goes through getLayout()
 * on INSTANCE.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.enums.SortingDirectionG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * The private constructor below leaves INSTANCE as the only object of this type.
 */
@TSTypeMap(
		tsValueClass = "SortingItem",
		tsTypeValue = "sortingItemG5Type",
		tsValueClassPackage = "@1c/g5-client-base/Structures/SortingItem",
		tsTypeValuePackage = "Autogen/components/SortingItemG5Type")
public final class SortingItemG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {

	private static final long serialVersionUID = 1L;

	/** Type name (en) */
	public static final String TYPE_NAME = "SortingItem";
	/** Type name (ru) */
	public static final String TYPE_NAME_RU = "ЭлементСортировки";

	/** Type term */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	/** Qualified names of this type */
	public static final QNames TYPE_QNAMES = QNames.create(SortingItemConstants.NS_TERM, TYPE_TERM);

	/** Unique identifier */
	public static final String TYPE_STABLE_ID = "Std::Interface::SortingItem";

	/** Singleton instance */
	public static final SortingItemG5Type INSTANCE = new SortingItemG5Type();

	/** Cached structure layout */
	private static final IStructureLayoutEx LAYOUT = StructureLayoutEx
			.builder(
					INSTANCE,
					(layout, fieldValues) -> new SortingItem(fieldValues))
			.addField(SortingItemConstants.FIELD_PROPERTY_TERM, G5TypeSet.typeSet(StringG5Type.INSTANCE),
					false,
					false,
					() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
			.addField(SortingItemConstants.SORTINGDIRECTION_PROPERTY_TERM,
					G5TypeSet.typeSet(SortingDirectionG5Type.INSTANCE), false, false,
					() -> G5TypeSet.typeSet(SortingDirectionG5Type.INSTANCE).getDefaultValue())
			.addAllArgsConstructor(true)
			.build();

	/**
	 * A fresh single-element type set holding ObjectG5Type is built on each call.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}

	/** Private constructor to avoid more than one instance */
	private SortingItemG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	/**
	 * The unique id is a fixed string kept apart from the English and Russian names in
	 * TYPE_QNAMES.
	 */
	@Override
	public String getUniqueId() {
		return TYPE_STABLE_ID;
	}

	@Override
	public IStructureLayoutEx getLayout() {
		// LAYOUT is built once during class initialization and shared by all callers. It is
		// declared after INSTANCE because static fields initialize in textual order, so the
		// builder receives the finished singleton rather than null. Each field's default comes
		// from its supplier, which asks the one-type set for its default value.
		return LAYOUT;
	}
}
