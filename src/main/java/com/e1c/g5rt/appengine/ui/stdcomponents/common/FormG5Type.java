/*
 * Describes the generic Form type. It has one type parameter named ResultType and ComponentG5Type
 * as its only base spec, and its qualified name comes from FormConstants.NS_TERM. A shared
 * INSTANCE is created once when the class is initialized. getUniqueId reports STABLE_TYPE_ID, not
 * TYPE_ID.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Set;

@TSTypeMap(
	tsValueClass = "MddFormComponent", 
	tsTypeValue = "formG5Type",
	tsValueClassPackage = "UiComponents/Form/MddFormComponent",
	tsTypeValuePackage = "Autogen/components/FormG5Type"
)
public final class FormG5Type extends GenericSystemUiComponentType {
	
	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "Form";

	public static final String TYPE_NAME_RU = "Форма";

	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	public static final QNames TYPE_QNAMES = QNames.create(FormConstants.NS_TERM, TYPE_TERM);

	/**
	 * Derived from the full qualified name, but getUniqueId returns STABLE_TYPE_ID instead, so
	 * these two identifiers need not match.
	 */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

	/**
	 * Стабильный идентификатор типа формы
	 */
	public static final String STABLE_TYPE_ID = "Std::Interface::Form";

	/** Экземпляр класса */
	public static final FormG5Type INSTANCE = new FormG5Type();

	/**
	 * Конструктор
	 */
	public FormG5Type() {
		// Each of the three lists holds one entry: the ResultType parameter, its empty bound, and
		// a set with UndefinedG5Type as the argument for the base type. INSTANCE is declared after
		// TYPE_TERM, so TYPE_TERM is already assigned when this constructor runs from the static
		// initializer.
		super(TYPE_TERM,
		// Параметры типа
		ImmutableList.of(Term.term("ResultType", "ТипРезультата")),
		// Граница для параметров
		ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS),
		// Аргументы в базовом(ых) типе(param: базовый тип, G5Type args: аргументы этого типа)
		Arrays.asList(new G5TypeSet[]{G5TypeSet.typeSet(UndefinedG5Type.INSTANCE)}));
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		return G5TypeSet.typeSet(ComponentG5Type.INSTANCE);
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int paramIndex) {
		// Both branches return IN_OUT, so every index gets IN_OUT, including indexes past the
		// single parameter.
		switch (paramIndex) {
			case 0: return IGenericSpec.GenParamKind.IN_OUT;
			default: return IGenericSpec.GenParamKind.IN_OUT;
		}
	}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		return STABLE_TYPE_ID;
	}

	@Override
	public boolean isFinal() {
		return false;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}

}
