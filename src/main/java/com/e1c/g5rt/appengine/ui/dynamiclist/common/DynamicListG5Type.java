/*
 * Describes the generic type spec for the dynamic list data source. It has one type parameter,
 * RowDataType. Its base spec is the data source type instantiated with three arguments: a chain of
 * the RowDataType and RowDataKeyType variables, a row type parameterized by RowDataType, and the
 * Never type. The name, kind, bound and default of each parameter come from parallel one-element
 * collections indexed by parameter position. Index 0 is therefore the only position that all
 * accessors answer.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.CustomDynamicListRowDataG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowDataG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowG5Type;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Set;

import java8.util.Lists;

@TSTypeMap(tsValueClass="G5DynamicListDataSource",
	tsTypeValue="dynamicListG5Type",
	tsValueClassPackage="Components/DataSources/G5DynamicList/G5DynamicListDataSource",
	tsTypeValuePackage="Autogen/components/DynamicListG5Type")
@SuppressWarnings("all")
public final class DynamicListG5Type extends G5GenTypeSpec {
	private static final long serialVersionUID = 1L;
	public static final String TYPE_NAME = "DynamicList";
	public static final String TYPE_NAME_RU = "ДинамическийСписок";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(DynamicListConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_STABLE_ID = "Std::Interface::DynamicList";
	public static final DynamicListG5Type INSTANCE = new DynamicListG5Type();
	
	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		// The array is typed AbstractCollection[] so that ImmutableSet entries and a G5TypeSet
		// entry can sit in one argument list. The second argument ties DynamicListRow to the same
		// RowDataType variable used in the first.
		return ImmutableSet.of(G5ParameterizedType.parameterized(DataSourceG5Type.INSTANCE, java.util.Arrays.asList(new AbstractCollection[]{
			ImmutableSet.of(G5TypeVariableChain.typeVariableChain("RowDataType", "RowDataKeyType")),
			ImmutableSet.of(G5ParameterizedType.parameterized(DynamicListRowG5Type.INSTANCE, java.util.Arrays.asList(new ImmutableSet[]{
				ImmutableSet.of(G5TypeVariable.typeVariable("RowDataType"))
			}))),
			G5TypeSet.typeSet(NeverG5Type.INSTANCE)
		})));
	}
	
	/**
	 * This list holds one entry, so genParamsCount returns 1. genParamName(1) throws
	 * IndexOutOfBoundsException.
	 */
	private final List<Term> genParams = Lists.of(
		Term.term("RowDataType", "ТипДанныхСтроки")
	);	
	/**
	 * RowDataType is bounded by the row-data type specialized with Object or Undefined.
	 */
	private final List<IGenericSpec.GenBounds> genParamsBounds = ImmutableList.of(
		new IGenericSpec.GenBounds(G5TypeSet.typeSet(DynamicListRowDataG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))), false)
	);	
	@Override
	public int genParamsCount() {
		return genParams.size();
	}
	@Override
	public Term genParamName(int idx) {
		return genParams.get(idx);
	}
	@Override
	public IGenericSpec.GenParamKind genParamKind(int idx) {
		// The switch has only a default branch. Every index, even an out-of-range one such as 5,
		// yields IN_OUT, while the other accessors throw.
		switch(idx) {
		default:
		return IGenericSpec.GenParamKind.IN_OUT;
		}
	}	
	@Override
	public IGenericSpec.GenBounds genParamBounds(int idx) {
		return genParamsBounds.get(idx);
	}
	
	/**
	 * RowDataType defaults to the custom row-data type. genParamDefault(1) throws
	 * ArrayIndexOutOfBoundsException because this array has one element.
	 */
	private final G5TypeSet[] genParamsDefaults = new G5TypeSet[]{
		G5TypeSet.typeSet(CustomDynamicListRowDataG5Type.INSTANCE)
	};
	@Override
	public G5TypeSet genParamDefault(int idx) {
		return genParamsDefaults[idx];
	}
	private DynamicListG5Type() { }
	
	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}
	@Override
	public String getUniqueId() {
		return TYPE_STABLE_ID;
	}
}
