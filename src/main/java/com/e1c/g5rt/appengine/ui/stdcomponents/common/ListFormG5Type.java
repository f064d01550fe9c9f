/*
 * Registers the list form as a generic UI component type with one type parameter, ResultType. It
 * declares itself a specialization of FormG5Type that passes this parameter through. Its unique id
 * is a fixed stable string. It reports itself as not final, so as a G5 type it can be extended
 * even though the Java class is final.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

@TSTypeMap(
	tsValueClass = "MddListFormComponent",
	tsTypeValue = "listFormG5Type",
	tsValueClassPackage = "UiComponents/ListForm/MddListFormComponent",
	tsTypeValuePackage = "Autogen/components/ListFormG5Type")
public final class ListFormG5Type extends GenericSystemUiComponentType {

	private static final long serialVersionUID = 1L;

	/**
	 * Type name in English.
	 */
	public static final String TYPE_NAME = "ListForm"; //$NON-NLS-1$

	/**
	 * Type name in Russian.
	 */
	public static final String TYPE_NAME_RU = "ФормаСписка"; //$NON-NLS-1$

	/**
	 * Type term for name in English and Russian.
	 */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	/**
	 * Type qualified names.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(ListFormConstants.NS_TERM, TYPE_TERM);

	/**
	 * Derived from the full name in the default language; getUniqueId does not use it and returns
	 * STABLE_TYPE_ID instead.
	 */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

	public static final String STABLE_TYPE_ID = "Std::Interface::ListForm"; //$NON-NLS-1$

	//#region Static Fields

	public static final ListFormG5Type INSTANCE = new ListFormG5Type();

	//#endregion

	@SuppressWarnings("nls")
	public ListFormG5Type() {
		// Each argument list is indexed by parameter; for the single ResultType parameter they
		// give one name term, empty bounds and a type set holding only Undefined.
		super(TYPE_TERM, //
			ImmutableList.of(
				Term.term("ResultType", "ТипРезультата")
			),
			ImmutableList.of(
				IGenericSpec.GenBounds.EMPTY_BOUNDS
			),
			Arrays.asList(
				G5TypeSet.typeSet(
					UndefinedG5Type.INSTANCE
				)
			)
		);
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		// The type variable uses the same name as the English name of the constructor's parameter,
		// which binds FormG5Type's parameter to this type's own ResultType.
		return ImmutableSet.of(
			G5ParameterizedType.parameterized(FormG5Type.INSTANCE,
				Arrays.asList(
					ImmutableSet.of(
						G5TypeVariable.typeVariable("ResultType") //$NON-NLS-1$
					))));
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int index) {
		// Both branches return IN_OUT, so every index gets IN_OUT, including one past the single
		// parameter.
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
	public boolean isFinal() {
		return false;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}

}
