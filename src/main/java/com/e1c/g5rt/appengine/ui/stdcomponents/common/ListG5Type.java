/*
 * Declares the abstract list UI component type, which is generic in one parameter, SourceType,
 * bounded by a data source type. Its base is ComponentG5Type. Like the list form, it reports its
 * names and a fixed stable id from static constants.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Set;

@TSTypeMap(
	tsValueClass = "BaseListComponentWithNavigation",
	tsTypeValue = "listG5Type",
	tsValueClassPackage = "@1c/g5-client-base/UiComponents/List/BaseListComponentWithNavigation",
	tsTypeValuePackage = "Autogen/components/ListG5Type")
public final class ListG5Type extends GenericSystemUiComponentType {

	private static final long serialVersionUID = 1L;

	/**
	 * Type name in English.
	 */
	public static final String TYPE_NAME = "List"; //$NON-NLS-1$

	/**
	 * Type name in Russian.
	 */
	public static final String TYPE_NAME_RU = "Список"; //$NON-NLS-1$

	/**
	 * Type term for name in English and Russian.
	 */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	/**
	 * Type qualified names.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(ListConstants.NS_TERM, TYPE_TERM);
	/**
	 * Computed from the qualified name in the default language, whose namespace is
	 * ListConstants.NS_TERM. getUniqueId does not use it and returns STABLE_TYPE_ID instead.
	 */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

	public static final String STABLE_TYPE_ID = "Std::Interface::List"; //$NON-NLS-1$

	//#region Static Fields

	public static final ListG5Type INSTANCE = new ListG5Type();

	//#endregion

	@SuppressWarnings("nls")
	public ListG5Type() {
		// Index 0 in each list refers to SourceType. Its bound is DataSourceG5Type specialized
		// with three empty type sets, with the bound's flag set to true. Its type-set slot is
		// null, whereas ListFormG5Type passes a set holding Undefined in the same slot.
		super(TYPE_TERM, //
			ImmutableList.of(
				// 0
				Term.term("SourceType", "ТипИсточника")
			),
			ImmutableList.of(
				// 0
				new IGenericSpec.GenBounds(
					G5TypeSet.typeSet(
						DataSourceG5Type.INSTANCE.specialize(G5TypeSet.typeSet(), //
							G5TypeSet.typeSet(),
							G5TypeSet.typeSet()
						)
					), true)
			),
			Arrays.asList(
				// 0
				(G5TypeSet) null
			)
		);
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		return G5TypeSet.typeSet(ComponentG5Type.INSTANCE);
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int index) {
		// Every index yields IN_OUT, because the default branch returns the same value as case 0.
		switch (index) {
			case 0:
				return IGenericSpec.GenParamKind.IN_OUT;
			default:
				return IGenericSpec.GenParamKind.IN_OUT;
		}
	}

	//#region IG5Type
	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		return STABLE_TYPE_ID;
	}
	//#endregion

	@Override
	public boolean isAbstract() {
		// Reported as abstract. isFinal is left to the superclass here, unlike ListFormG5Type,
		// which overrides it to return false.
		return true;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}

}
