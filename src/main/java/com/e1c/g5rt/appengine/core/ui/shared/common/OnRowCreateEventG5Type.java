/*
 * Describes the generic structure type of the row-creation event as a singleton with one type
 * parameter, DataType. Static name terms, QNames and a stable id identify the type. A layout lists
 * the Row, CreatingRowType and StandardProcessing fields, and the IGenericSpec methods expose the
 * parameter through per-parameter lists built in the constructor. Row holds a DataType value or
 * Undefined, and CreatingRowType holds a Type parameterized by the same DataType or Undefined, so
 * both fields are tied to one parameter. INSTANCE must stay declared before LAYOUT because static
 * fields initialise in textual order and the builder receives INSTANCE.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import static com.e1c.g5rt.types.G5ParameterizedType.parameterized;
import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeVariable.typeVariable;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.types.struct.layout.GenStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import java8.util.Lists;

/**
 * "Событие при создании строки".
 */
@TSTypeMap(//
		tsValueClass = "MddOnRowCreateEvent", //
		tsTypeValue = "onRowCreateEventG5Type", //
		tsValueClassPackage = "UiComponents/List/MddOnRowCreateEvent", //
		tsTypeValuePackage = "Autogen/components/OnRowCreateEventG5Type" //
)
public final class OnRowCreateEventG5Type extends G5GenStructSpec {

	/**
	 * Explicit serialization id; changing it makes earlier serialized forms of this type
	 * incompatible.
	 */
	private static final long serialVersionUID = 1L;

	// region 1. Static

	/** Term. (EN). */
	public static final String TYPE_NAME = "OnRowCreateEvent";
	/** Term. (RU). */
	public static final String TYPE_NAME_RU = "СобытиеПриСозданииСтроки";

	/** Term. */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	/** QNames. */
	public static final QNames TYPE_QNAMES = QNames.create(//
			OnRowCreateEventConstants.NS_TERM,
			TYPE_TERM
	);

	/** Stable Id. */
	public static final String TYPE_STABLE_ID
			= "Std::Interface::" + TYPE_NAME;

	/** Instance. */
	public static final OnRowCreateEventG5Type INSTANCE = new OnRowCreateEventG5Type();

	// endregion

	// region 2. Layout

	private static final IStructureLayoutSpec LAYOUT
			= GenStructureLayout.builder(INSTANCE)

			.addField(OnRowCreateEventConstants.ROW_PROPERTY_TERM, ImmutableSet.of(
					typeVariable("DataType" /* "ТипДанных" */), UndefinedG5Type.INSTANCE),
					false, false, true)

			.addField(OnRowCreateEventConstants.CREATINGROWTYPE_PROPERTY_TERM, ImmutableSet.of(
					parameterized(TypeG5Type.INSTANCE, Arrays.asList(
							ImmutableSet.of(typeVariable("DataType" /* "ТипДанных" */))
					)), UndefinedG5Type.INSTANCE),
					true, false, true)

			.addField(OnRowCreateEventConstants.STANDARDPROCESSING_PROPERTY_TERM, typeSet(BooleanG5Type.INSTANCE), false, false, true)

			.addAllArgsConstructor(true) //
			.build();

	// endregion

	// region 5. GenericTypeSpec.

	/** Тип. */
	private final List<IGenericSpec.GenBounds> genParamsBounds;
	/** Тип. */
	private final List<Term> genParams = Lists.of(
			Term.term("DataType" /* "ТипДанных" */, "ТипДанных" /* "ТипДанных" */));
	/** Тип. */
	private final G5TypeSet[] genParamsDefaults;

	// endregion

	// region 4. Baseclasses

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		// Declares the component event type as the only base spec of this event.
		return typeSet(ComponentEventG5Type.INSTANCE);
	}

	// endregion

	// region 5. Constructor

	private OnRowCreateEventG5Type() {
		// Bounds, names and defaults are parallel lists indexed by parameter position, each with
		// exactly one entry for DataType, so adding a parameter means extending all three
		// together.
		genParamsBounds = ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS);
		// DataType has no default, so genParamDefault(0) returns null.
		genParamsDefaults = new G5TypeSet[]{null};
	}

	// endregion

	// region 6. QNames

	@Override
	public QNames getQNames() {
		// Pairs the Std::Interface::Lists namespace with the bilingual type term.
		return TYPE_QNAMES;
	}

	// endregion

	// region 8. UniqueId

	@Override
	public String getUniqueId() {
		// Yields "Std::Interface::OnRowCreateEvent", which, unlike the QNames, has no Lists
		// segment.
		return TYPE_STABLE_ID;
	}

	// endregion

	// region LAYOUT.

	@Override
	public IStructureLayoutSpec getLayout() {
		return LAYOUT;
	}

	// endregion

	// region CountGenParameters - IGenericSpec

	@Override
	public int genParamsCount() {
		// Returns 1, the size of genParams; the other per-parameter methods therefore accept only
		// index 0.
		return this.genParams.size();
	}

	// endregion

	// region GenParamName - IGenericSpec

	@Override
	public Term genParamName(int pIndex) {
		// Index 0 gives the DataType term; any other index throws IndexOutOfBoundsException from
		// the list lookup.
		return this.genParams.get(pIndex);
	}

	// endregion

	// region GenParamKind - IGenericSpec

	@Override
	public IGenericSpec.GenParamKind genParamKind(int pIndex) {
		// Every index, in range or not, yields IN_OUT, because the case 0 branch and the fallback
		// return the same kind.
		switch (pIndex) {
			case 0:
				return IGenericSpec.GenParamKind.IN_OUT;
		}
		return IGenericSpec.GenParamKind.IN_OUT;
	}

	// endregion

	// region GenParamBounds - IGenericSpec

	@Override
	public IGenericSpec.GenBounds genParamBounds(int pIndex) {
		// Returns EMPTY_BOUNDS for index 0; any other index fails in the list lookup.
		return this.genParamsBounds.get(pIndex);
	}

	// endregion

	// region GenParamDefault - IGenericSpec

	@Override
	public G5TypeSet genParamDefault(int pIndex) {
		// Returns null for index 0 and throws ArrayIndexOutOfBoundsException for any other index.
		return this.genParamsDefaults[pIndex];
	}

	// endregion
}
