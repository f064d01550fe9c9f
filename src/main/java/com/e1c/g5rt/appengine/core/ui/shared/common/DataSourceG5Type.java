/*
 * Declares the abstract generic DataSource type, a singleton deriving from ObjectG5Type with three
 * type parameters: IdType, ItemDataType and NodesDataType. The name, bound and default lookups
 * read three per-instance tables by the same position. A change to one table needs matching
 * changes to the other two.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import java8.util.Lists;

@TSTypeMap(//
		tsValueClass = "DataSourceComponent", tsTypeValue = "dataSourceG5Type", //
		tsValueClassPackage = "@1c/g5-client-base/Components/DataSources/DataSource/DataSourceComponent", //
		tsTypeValuePackage = "Autogen/components/DataSourceG5Type")
public final class DataSourceG5Type extends G5GenTypeSpec {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "DataSource";
	public static final String TYPE_NAME_RU = "ИсточникДанных";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(DataSourceConstants.NS_TERM, TYPE_TERM);

	public static final String TYPE_STABLE_ID = "Std::Interface::DataSource";

	public static final DataSourceG5Type INSTANCE = new DataSourceG5Type();

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

	/**
	 * A parameter's position in this list is the index that every lookup below uses.
	 */
	private final List<Term> genParams = Lists.of(//
			/* 0 */Term.term("IdType", "ТипИдентификатора"), //
			/* 1 */Term.term("ItemDataType", "ТипДанныхЭлемента"), //
			/* 2 */Term.term("NodesDataType", "ТипДанныхУзлов"));

	/**
	 * Only NodesDataType is bounded. It must fit a LoadableTreeNode parameterized with an empty
	 * set for its first argument and the ItemDataType variable for its second, which ties node
	 * data to item data.
	 */
	private final List<IGenericSpec.GenBounds> genParamsBounds = ImmutableList.of(//
			/* 0 */IGenericSpec.GenBounds.EMPTY_BOUNDS, //
			/* 1 */IGenericSpec.GenBounds.EMPTY_BOUNDS, //
			/* 2 */new IGenericSpec.GenBounds(ImmutableSet.of(
					G5ParameterizedType.parameterized(LoadableTreeNodeG5Type.INSTANCE,
							Arrays.asList(new AbstractCollection[] {
									/* 0 */G5TypeSet.typeSet(),
									/* 1 */ImmutableSet.of(G5TypeVariable.typeVariable("ItemDataType"))}))),
					false));

	/**
	 * IdType and ItemDataType have no default (null); NodesDataType defaults to the Never type.
	 */
	private final G5TypeSet[] genParamsDefaults = new G5TypeSet[] {
			/* 0 */null,
			/* 1 */null,
			/* 2 */G5TypeSet.typeSet(NeverG5Type.INSTANCE)
	};

	@Override
	public int genParamsCount() {
		return genParams.size();
	}

	/**
	 * Indexes 0 to 2 are valid. Any other index throws IndexOutOfBoundsException from List.get, as
	 * the bounds lookup does, while genParamDefault throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Term genParamName(int paramIdx) {
		return genParams.get(paramIdx);
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int paramIdx) {
		// Every parameter is reported as IN_OUT, including any out-of-range index.
		switch(paramIdx) {
		case 0: return IGenericSpec.GenParamKind.IN_OUT;
		case 1: return IGenericSpec.GenParamKind.IN_OUT;
		case 2: return IGenericSpec.GenParamKind.IN_OUT;
		default:
			return IGenericSpec.GenParamKind.IN_OUT;
		}
	}

	@Override
	public IGenericSpec.GenBounds genParamBounds(int paramIdx) {
		return genParamsBounds.get(paramIdx);
	}

	@Override
	public G5TypeSet genParamDefault(int paramIdx) {
		return this.genParamsDefaults[paramIdx];
	}

	private DataSourceG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		return TYPE_STABLE_ID;
	}

}
