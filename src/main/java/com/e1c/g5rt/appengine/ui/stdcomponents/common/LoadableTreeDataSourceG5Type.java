/*
 * Describes the loadable tree data source as a generic type with two parameters, NodesDataType and
 * ItemsDataType. Its base is DataSourceG5Type parameterized with those variables. Instead of
 * passing parameter data to a super constructor, it keeps names, bounds and defaults in three
 * parallel per-instance collections, and the genParam methods index all three by the same
 * position. A private constructor leaves INSTANCE as the only object built from this code.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.LoadableTreeNodeG5Type;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import java8.util.Lists;

/**
 * Источник данных дерева подгружаемый
 */
@TSTypeMap(tsValueClass = "G5LoadableTreeDataSource", tsTypeValue = "loadableTreeDataSourceG5Type",
		tsValueClassPackage = "Components/DataSources/G5LoadableTreeDataSource/G5LoadableTreeDataSource",
		tsTypeValuePackage = "Autogen/components/LoadableTreeDataSourceG5Type"
)
public final class LoadableTreeDataSourceG5Type extends G5GenTypeSpec
{
	private static final long serialVersionUID = 1L;

	public final static String TYPE_NAME = "LoadableTreeDataSource";
	public final static String TYPE_NAME_RU = "ИсточникДанныхДеревоПодгружаемый";
	public final static Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public final static QNames TYPE_QNAMES = QNames.create(LoadableTreeDataSourceConstants.NS_TERM, TYPE_TERM);

	/**
	 * Стабильный идентификатор типа. Не зависит от локаль-умолчания.
	 */
	public final static String TYPE_STABLE_ID = "Std::Interface::LoadableTreeDataSource";

	public final static LoadableTreeDataSourceG5Type INSTANCE = new LoadableTreeDataSourceG5Type();

	/**
	 * Index 0 is NodesDataType and index 1 is ItemsDataType. genParamsBounds and genParamsDefaults
	 * must keep this order and length, because genParamsCount reads only this list.
	 */
	private final List<Term> genParams = Lists.of(
			Term.term("NodesDataType", "ТипДанныхУзлов"),
			Term.term("ItemsDataType", "ТипДанныхЭлементов")
	);
	/**
	 * NodesDataType must fit LoadableTreeNodeG5Type with an empty first argument and ItemsDataType
	 * as its second, while ItemsDataType itself is unbounded. The variable name strings repeat the
	 * English names in genParams, so keep them equal.
	 */
	private final List<GenBounds> genParamsBounds = ImmutableList.of(
			new GenBounds(
					ImmutableSet.of(
                            G5ParameterizedType.parameterized(
									LoadableTreeNodeG5Type.INSTANCE,
                                    Arrays.asList(G5TypeSet.typeSet(), ImmutableSet.of(G5TypeVariable.typeVariable("ItemsDataType")))
                            )
					),
					false
			),
			GenBounds.EMPTY_BOUNDS
	);
	/**
	 * genParamDefault(0) returns null, while genParamDefault(1) returns a set holding only
	 * NeverG5Type.
	 */
	private final G5TypeSet[] genParamsDefaults = new G5TypeSet[] {
			null,
			G5TypeSet.typeSet(NeverG5Type.INSTANCE)
	};

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		// For NodesDataType = N and ItemsDataType = I, the base is DataSourceG5Type with arguments
		// {I, N}, {I} and {N}.
		return ImmutableSet.of(
				G5ParameterizedType.parameterized(
						DataSourceG5Type.INSTANCE,
						Arrays.asList(
								ImmutableSet.of(
										G5TypeVariable.typeVariable("ItemsDataType"),
										G5TypeVariable.typeVariable("NodesDataType")
								),
								ImmutableSet.of(G5TypeVariable.typeVariable("ItemsDataType")),
								ImmutableSet.of(G5TypeVariable.typeVariable("NodesDataType"))
						)
				)
		);
	}

	@Override
	public int genParamsCount() {
		return genParams.size();
	}

	@Override
	public Term genParamName(int index) {
		return genParams.get(index);
	}

	@Override
	public GenParamKind genParamKind(int index) {
		switch (index) {
			case 0:
				return GenParamKind.IN_OUT;
			case 1:
				return GenParamKind.IN_OUT;
		}
		return GenParamKind.IN_OUT;
	}

	@Override
	public GenBounds genParamBounds(int index) {
		// An index other than 0 or 1 throws IndexOutOfBoundsException here and in genParamName.
		// genParamDefault throws ArrayIndexOutOfBoundsException instead.
		return genParamsBounds.get(index);
	}

	@Override
	public G5TypeSet genParamDefault(int index) {
		return genParamsDefaults[index];
	}

	private LoadableTreeDataSourceG5Type() {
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
