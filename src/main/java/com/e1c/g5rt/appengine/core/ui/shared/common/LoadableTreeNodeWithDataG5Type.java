/*
 * Defines the generic structure type LoadableTreeNodeWithData with parameters DataType and
 * ItemsType. A static layout declares two fields and builds its values as LoadableTreeNodeWithData
 * objects. Data is typed by DataType. ChildItems is either Undefined or an array whose items are
 * ItemsType or this same type with the same two parameters, which gives a recursive tree. An
 * instance initializer fills the parameter names, bounds and defaults in index order, and the
 * genParam accessors read them back by index. The base spec declares the type a LoadableTreeNode
 * whose NodesType is this type itself.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import static java.util.Arrays.asList;

import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.types.struct.layout.GenStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpecEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@TSTypeMap(tsValueClass = "LoadableTreeNodeWithData", tsTypeValue = "loadableTreeNodeWithDataG5Type",
        tsValueClassPackage = "@1c/g5-client-base/Structures/LoadableTreeNodeWithData",
        tsTypeValuePackage = "Autogen/components/LoadableTreeNodeWithDataG5Type")
public final class LoadableTreeNodeWithDataG5Type extends G5GenStructSpec {
	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "LoadableTreeNodeWithData";
	public static final String TYPE_NAME_RU = "УзелДереваСДаннымиПодгружаемый";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(LoadableTreeNodeWithDataConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_STABLE_ID = "Std::Interface::LoadableTreeNodeWithData";

	/**
	 * Must stay above LAYOUT. The layout builder and the recursive ChildItems type both read
	 * INSTANCE during static initialization, and declared later it would still be null there.
	 */
	public static final LoadableTreeNodeWithDataG5Type INSTANCE = new LoadableTreeNodeWithDataG5Type();

	/**
	 * Data's default comes from the type set the supplier receives. ChildItems defaults to the
	 * Undefined value rather than to an empty array.
	 */
	private static final IStructureLayoutSpecEx LAYOUT = GenStructureLayoutEx.builder(INSTANCE, LoadableTreeNodeWithData::new)
	.addField(LoadableTreeNodeWithDataConstants.DATA_PROPERTY_TERM, ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
			false, false, (types) -> types.getDefaultValue())
	.addField(LoadableTreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM, ImmutableSet
			.of(G5ParameterizedType.parameterized(com.e1c.g5rt.types.collections.ArrayG5Type.INSTANCE,
					asList(ImmutableSet.of(G5TypeVariable.typeVariable("ItemsType"),
							G5ParameterizedType.parameterized(INSTANCE,
									asList(ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
											ImmutableSet.of(G5TypeVariable.typeVariable("ItemsType"))))))),
			UndefinedG5Type.INSTANCE), false, true, () -> UndefinedG5Type.VALUE_INSTANCE)
			.addAllArgsConstructor(true).build();

	/**
	 * genParams and genParamsBounds are parallel lists filled in the same order, so index 0 is
	 * DataType in both and index 1 is ItemsType.
	 */
	private final List<IGenericSpec.GenBounds> genParamsBounds = new ArrayList<>();
	private final List<Term> genParams = new ArrayList<>();
	private final G5TypeSet[] genParamsDefaults;
	{
		genParams.add(Term.term("DataType", "ТипДанных"));
		genParamsBounds.add(new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), true));
		genParams.add(Term.term("ItemsType", "ТипЭлементов"));
		genParamsBounds.add(IGenericSpec.GenBounds.EMPTY_BOUNDS);

		// Slot 0 is never assigned, so genParamDefault(0) returns null. ItemsType, at slot 1,
		// defaults to a set holding only Never.
		genParamsDefaults = new G5TypeSet[2];
		genParamsDefaults[1] =  G5TypeSet.typeSet(NeverG5Type.INSTANCE);
	}

	@Override
	public int genParamsCount() {
		// Returns 2, the number of names added by the initializer.
		return genParams.size();
	}

	@Override
	public Term genParamName(int ind) {
		// An index outside 0..1 makes List.get throw IndexOutOfBoundsException.
		return genParams.get(ind);
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int ind) {
		// Returns IN_OUT for any index, with no range check.
		return IGenericSpec.GenParamKind.IN_OUT;
	}

	@Override
	public IGenericSpec.GenBounds genParamBounds(int ind) {
		return genParamsBounds.get(ind);
	}

	@Override
	public G5TypeSet genParamDefault(int ind) {
		// An index outside 0..1 throws ArrayIndexOutOfBoundsException.
		return genParamsDefaults[ind];
	}

	private LoadableTreeNodeWithDataG5Type() {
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
	public IStructureLayoutSpecEx getLayout() {
		return LAYOUT;
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		// Builds LoadableTreeNode<LoadableTreeNodeWithData<DataType, ItemsType>, ItemsType> on
		// each call. This binds NodesType to this type and passes ItemsType through unchanged.
		return ImmutableSet.of(G5ParameterizedType.parameterized(LoadableTreeNodeG5Type.INSTANCE, asList(
				ImmutableSet.of(G5ParameterizedType.parameterized(INSTANCE,
						asList(ImmutableSet.of(G5TypeVariable.typeVariable("DataType")), ImmutableSet.of(G5TypeVariable.typeVariable("ItemsType"))))),
				ImmutableSet.of(G5TypeVariable.typeVariable("ItemsType")))));
	}
}
