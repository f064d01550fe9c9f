/*
 * Describes the generic TreeNodeWithData structure type with parameters DataType and ItemsType,
 * and builds the layout whose factory creates TreeNodeWithData values. Data is typed by DataType.
 * ChildItems is an array whose elements are either ItemsType values or nested nodes of this same
 * type with the same two arguments, so the definition recurses through INSTANCE. The base spec
 * binds TreeNodeG5Type's NodesType to that nested node type and passes ItemsType through.
 * Parameter names, bounds and defaults are looked up by index in per-instance tables.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.types.struct.layout.GenStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpecEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import java8.util.Lists;

@TSTypeMap(
    tsValueClass = "TreeNodeWithData",
    tsTypeValue = "treeNodeWithDataG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Structures/TreeNodeWithData",
    tsTypeValuePackage = "Autogen/components/TreeNodeWithDataG5Type")
public final class TreeNodeWithDataG5Type extends G5GenStructSpec {

	private static final long serialVersionUID = 1L;
	public static final String TYPE_NAME = "TreeNodeWithData";
	public static final String TYPE_NAME_RU = "УзелДереваСДанными";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(TreeNodeWithDataConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_STABLE_ID = "Std::Interface::TreeNodeWithData";

	/**
	 * Declared before LAYOUT because the layout both registers INSTANCE and parameterizes it
	 * recursively; static fields initialise in source order, so a later declaration would leave
	 * null in those places.
	 */
	public static final TreeNodeWithDataG5Type INSTANCE = new TreeNodeWithDataG5Type();

	private static final IStructureLayoutSpecEx LAYOUT =
			GenStructureLayoutEx
					.builder(INSTANCE, (layout, fieldValues) -> new TreeNodeWithData(layout, fieldValues))
					.addField(
							TreeNodeWithDataConstants.DATA_PROPERTY_TERM,
							ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
							false,
							false,
							typeSet -> typeSet.getDefaultValue())
					.addField(
							TreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM,
							ImmutableSet.of(
									G5ParameterizedType.parameterized(
											ArrayG5Type.INSTANCE,
											Arrays.asList(
													ImmutableSet.of(
															G5TypeVariable.typeVariable("ItemsType"),
															G5ParameterizedType.parameterized(
																	INSTANCE,
																	Arrays.asList(
																			ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
																			ImmutableSet.of(G5TypeVariable.typeVariable("ItemsType")))))))),
							false,
							true,
							typeSet -> G5Array.init((G5GenType) typeSet.getSingleType()))
					.addAllArgsConstructor(true)
					.build();

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		return ImmutableSet.of(
				G5ParameterizedType.parameterized(
						TreeNodeG5Type.INSTANCE,
						Arrays.asList(
								ImmutableSet.of(
										G5ParameterizedType.parameterized(
												TreeNodeWithDataG5Type.INSTANCE,
												Arrays.asList(
														ImmutableSet.of(
																G5TypeVariable.typeVariable("DataType")),
														ImmutableSet.of(
																G5TypeVariable.typeVariable("ItemsType"))))),
								ImmutableSet.of(
										G5TypeVariable.typeVariable("ItemsType")))));
	}

	/**
	 * Index 0 is DataType and index 1 is ItemsType, the same order as the type variables in the
	 * layout and base spec; get throws for any other index.
	 */
	private final List<Term> genParams =
			Lists.of(
					Term.term("DataType", "ТипДанных"),
					Term.term("ItemsType", "ТипДочернихЭлементов"));

	@Override
	public int genParamsCount() {
		return genParams.size();
	}

	@Override
	public Term genParamName(int ix) {
		return genParams.get(ix);
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int ix) {
		// Every branch returns IN_OUT, so both parameters are treated alike and an out-of-range
		// index still yields IN_OUT.
		switch (ix) {
		case 0:
			return IGenericSpec.GenParamKind.IN_OUT;
		case 1:
			return IGenericSpec.GenParamKind.IN_OUT;
		default:
			return IGenericSpec.GenParamKind.IN_OUT;
		}
	}

	/**
	 * DataType gets a bound built from the empty type set with the flag set, while ItemsType has
	 * no bounds.
	 */
	private final List<IGenericSpec.GenBounds> genParamsBounds =
			ImmutableList.of(new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), true), IGenericSpec.GenBounds.EMPTY_BOUNDS);

	@Override
	public IGenericSpec.GenBounds genParamBounds(int ix) {
		return genParamsBounds.get(ix);
	}

	/**
	 * DataType's default entry is null and ItemsType defaults to Never. For example, with DataType
	 * as String and no ItemsType given, ChildItems elements are typed as Never or as nested nodes
	 * with arguments String and Never. Any index above 1 throws ArrayIndexOutOfBoundsException.
	 */
	private final G5TypeSet[] genParamsDefaults = new G5TypeSet[] { null, G5TypeSet.typeSet(NeverG5Type.INSTANCE) };

	@Override
	public G5TypeSet genParamDefault(int ix) {
		return genParamsDefaults[ix];
	}

	private TreeNodeWithDataG5Type() {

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

}
