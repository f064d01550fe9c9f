package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

/**
 * Тип компонента СтандартныйСписок, параметризованный типом источника данных.
 */
@TSTypeMap(tsValueClass = "MddStandardListComponent", tsTypeValue = "standardListG5Type",
	tsValueClassPackage = "UiComponents/MddStandardList/MddStandardListComponent",
	tsTypeValuePackage = "Autogen/components/StandardListG5Type")
public final class StandardListG5Type extends GenericSystemUiComponentType {

	//
	// Класс для описания любого типа должен придерживаться следующих правил:
	// - Он должен быть обязательно финальным, и иметь BD инстанс
	// - Все сервисные строковые значения описывающие тип можно получить напрямую через INSTANCE (через публичные константы)
	//

	/** Версия сериализации. */
	private static final long serialVersionUID = 1L;

	/** Имя типа (английское). */
	public static final String TYPE_NAME = "StandardList"; //$NON-NLS-1$

	/** Имя типа на federal языке (русском). */
	public static final String TYPE_NAME_RU = "СтандартныйСписок"; //$NON-NLS-1$

	/** Терм типа. */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	/** Полное имя типа. */
	public static final QNames TYPE_QNAMES = QNames.create(StandardListConstants.NS_TERM, TYPE_TERM);

	/**
	 * Уникальный id типа, который всегда значение полного имени типа на default языке.
	 *
	 * @see IG5Type#getUniqueId()
	 */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

	/**
	 * Стабильный id типа. Значение не должно меняться, даже при смене пакета.
	 */
	public static final String STABLE_TYPE_ID = "Std::Interface::StandardList"; //$NON-NLS-1$

	/** BD инстанс. */
	public static final StandardListG5Type INSTANCE = new StandardListG5Type();

	/**
	 * One type parameter, SourceType, bounded by DataSourceG5Type specialized with three empty
	 * type sets. Each list holds one entry per parameter; the cast makes Arrays.asList build a
	 * one-element list holding null instead of receiving a null varargs array.
	 */
	public StandardListG5Type() {
		super(TYPE_TERM, ImmutableList.of(Term.term("SourceType", "ТипИсточника")), ImmutableList.of(new IGenericSpec.GenBounds( //$NON-NLS-1$ //$NON-NLS-2$
		G5TypeSet.typeSet(DataSourceG5Type.INSTANCE.specialize(G5TypeSet.typeSet(), G5TypeSet.typeSet(), G5TypeSet.typeSet())),
		false)), Arrays.asList((G5TypeSet) null));
	}

	//
	// IG5Type
	//

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		// SourceType here names the constructor's type parameter, so StandardList<T> has List<T>
		// as its base; the two names must stay equal.
		return ImmutableSet.<IG5TypeSpecRef> of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE,
		Arrays.asList(new ImmutableSet[] { ImmutableSet.of(G5TypeVariable.typeVariable("SourceType")) }))); //$NON-NLS-1$
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int pos) {
		// Position 0 is the only parameter; any other position also gets IN_OUT.
		switch (pos) {
		case 0:
			return IGenericSpec.GenParamKind.IN_OUT;
		default:
			return IGenericSpec.GenParamKind.IN_OUT;
		}
	}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		// Returns STABLE_TYPE_ID, not the name-derived TYPE_ID, so moving the namespace keeps the
		// id.
		return STABLE_TYPE_ID;
	}

	@Override
	public boolean isFinal() {
		// Type-system finality, separate from the Java final modifier.
		return false;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}

} // end of StandardListG5Type
