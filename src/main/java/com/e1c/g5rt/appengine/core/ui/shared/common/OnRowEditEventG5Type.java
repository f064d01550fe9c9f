/*
 * Describes the generic structure type of the row-edit event as a singleton with one type
 * parameter, DataType. Its layout has two fields: Row, typed only by the DataType variable with no
 * Undefined alternative, and StandardProcessing of Boolean type. Name terms, QNames and a stable
 * id identify the type, and the IGenericSpec methods read parallel per-parameter lists built in
 * the constructor. INSTANCE is declared before LAYOUT so the builder receives a non-null instance
 * during static initialisation.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeVariable.typeVariable;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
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

/**
 * "Событие при редактировании строки".
 * 
 */
@TSTypeMap(//
		tsValueClass = "MddOnRowEditEvent", //
		tsTypeValue = "onRowEditEventG5Type", //
		tsValueClassPackage = "UiComponents/List/MddOnRowEditEvent", //
		tsTypeValuePackage = "Autogen/components/OnRowEditEventG5Type" //
)
public final class OnRowEditEventG5Type extends G5GenStructSpec {

	/**
	 * Explicit serialization id; changing it breaks compatibility with earlier serialized forms.
	 */
	private static final long serialVersionUID = 1L;

	// region 1. Static

	/** Term. (EN). */
	public static final String TYPE_NAME = "OnRowEditEvent";
	/** Term. (RU). */
	public static final String TYPE_NAME_RU = "СобытиеПриРедактированииСтроки";

	/** Term. */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	/** QNames. */
	public static final QNames TYPE_QNAMES = QNames.create(//
			OnRowEditEventConstants.NS_TERM,
			TYPE_TERM
	);

	/** Stable Id. */
	public static final String TYPE_STABLE_ID
			= "Std::Interface::" + TYPE_NAME;

	/** Instance. */
	public static final OnRowEditEventG5Type INSTANCE = new OnRowEditEventG5Type();

	// endregion

	// region 2. Layout

	private static final IStructureLayoutSpec LAYOUT
			= GenStructureLayout.builder(INSTANCE)

			.addField(OnRowEditEventConstants.ROW_PROPERTY_TERM, ImmutableSet.of(
					typeVariable("DataType" /* "ТипДанных" */)),
					false, false, false)

			.addField(OnRowEditEventConstants.STANDARDPROCESSING_PROPERTY_TERM, typeSet(BooleanG5Type.INSTANCE), false, false, true)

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
		// Declares the component event type as the only base spec, the same one the row-creation
		// event uses.
		return typeSet(ComponentEventG5Type.INSTANCE);
	}

	// endregion

	// region 5. Constructor

	private OnRowEditEventG5Type() {
		// The bounds list, genParams and the defaults array are indexed by parameter position and
		// must keep the same length, one entry for DataType.
		genParamsBounds = ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS);
		// DataType has no default, so genParamDefault(0) returns null.
		genParamsDefaults = new G5TypeSet[]{null};
	}

	// endregion

	// region 6. QNames

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	// endregion

	// region 8. UniqueId

	@Override
	public String getUniqueId() {
		// Yields "Std::Interface::OnRowEditEvent".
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
		// Returns 1 for the single DataType parameter.
		return this.genParams.size();
	}

	// endregion

	// region GenParamName - IGenericSpec

	@Override
	public Term genParamName(int pIndex) {
		// Any index other than 0 throws IndexOutOfBoundsException.
		return this.genParams.get(pIndex);
	}

	// endregion

	// region GenParamKind - IGenericSpec

	@Override
	public IGenericSpec.GenParamKind genParamKind(int pIndex) {
		// Returns IN_OUT for every index, including out-of-range ones.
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
		// EMPTY_BOUNDS for index 0; other indexes fail in the lookup.
		return this.genParamsBounds.get(pIndex);
	}

	// endregion

	// region GenParamDefault - IGenericSpec

	@Override
	public G5TypeSet genParamDefault(int pIndex) {
		// Null for index 0; any other index throws ArrayIndexOutOfBoundsException.
		return this.genParamsDefaults[pIndex];
	}

	// endregion
}
