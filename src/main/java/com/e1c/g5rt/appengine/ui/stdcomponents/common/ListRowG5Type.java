/*
 * Describes the ListRow UI component as an abstract generic type with one parameter, DataType, and
 * ComponentG5Type as its base. The naming constants feed TYPE_QNAMES and the shared INSTANCE.
 * getUniqueId reports the fixed STABLE_TYPE_ID, not the computed TYPE_ID.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Set;

/**
 * Links the type to the client-side class and type value named here, together with their package
 * paths.
 */
@TSTypeMap(tsValueClass = "BaseTableListRowComponent",
		tsTypeValue = "listRowG5Type",
		tsValueClassPackage = "@1c/g5-client-base/UiComponents/BaseListRow/BaseTableListRowComponent",
		tsTypeValuePackage = "Autogen/components/ListRowG5Type"
)
public final class ListRowG5Type extends GenericSystemUiComponentType {
	private static final long serialVersionUID = 1L;

	/** Имя типа программе */
	public final static String TYPE_NAME = "ListRow";

	/** Имя типа на русском */
	public final static String TYPE_NAME_RU = "СтрокаСписка";

	/** Термин, содержащий основное и русское написание */
	public final static Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	/** Квалифицированные имена типа */
	public final static QNames TYPE_QNAMES = QNames.create(ListRowConstants.NS_TERM, TYPE_TERM);

	/** Идентификатор типа */
	public final static String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

	/**
	 * Стабильный идентификатор типа. Не зависит от локаль-умолчания.
	 */
	public final static String STABLE_TYPE_ID = "Std::Interface::ListRow";

	/** Экземпляр типа */
	public final static ListRowG5Type INSTANCE = new ListRowG5Type();

	/**
	 * Конструктор.
	 */
	public ListRowG5Type() {
		// Runs when INSTANCE is initialized, so TYPE_TERM must stay declared above INSTANCE or it
		// would still be null here. It passes one parameter name, one EMPTY_BOUNDS bound and a
		// one-element list holding null, so all three line up at index 0, the same shape as
		// genParamsDefaults in LoadableTreeDataSourceG5Type.
		super(TYPE_TERM,
				ImmutableList.of(
						Term.term("DataType", "ТипДанных")
				),
				ImmutableList.of(
						GenBounds.EMPTY_BOUNDS
				),
				Arrays.asList((G5TypeSet) null));
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt()
	{
		return G5TypeSet.typeSet(ComponentG5Type.INSTANCE);
	}

	/**
	 * Every index, in range or not, yields IN_OUT, since the case 0 branch and the fallback return
	 * the same kind.
	 */
	@Override
	public GenParamKind genParamKind(int index) {
		switch (index) {
			case 0:
				return GenParamKind.IN_OUT;
		}
		return GenParamKind.IN_OUT;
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
	public boolean isAbstract() {
		return true;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}
}
