/*
 * Describes the list-with-details group component as a generic type with a single parameter,
 * SourceType, bounded by a data source type, with ComponentG5Type as its base. Unlike
 * ListRowG5Type it does not override isAbstract, and it overrides isFinal to return false. Static
 * naming constants produce TYPE_QNAMES and INSTANCE, and the unique id comes from the fixed
 * STABLE_TYPE_ID.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Set;

@TSTypeMap(tsValueClass = "MddListWithDetailsGroupComponent", tsTypeValue = "listWithDetailsGroupG5Type",
		tsValueClassPackage = "UiComponents/ListWithDetailsGroup/MddListWithDetailsGroupComponent",
		tsTypeValuePackage = "Autogen/components/ListWithDetailsGroupG5Type"
)
public final class ListWithDetailsGroupG5Type extends GenericSystemUiComponentType {
	private static final long serialVersionUID = 1L;

	/** Имя типа программе */
	public final static String TYPE_NAME = "ListWithDetailsGroup";

	/** Имя типа на русском */
	public final static String TYPE_NAME_RU = "ГруппаСписокСДеталями";

    /** Термин, содержащий основное и русское написание */
	public final static Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    /** Квалифицированные имена типа */
	public final static QNames TYPE_QNAMES = QNames.create(ListWithDetailsGroupConstants.NS_TERM,
			TYPE_TERM);

	/** Идентификатор типа */
	public final static String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

	/**
	 * Стабильный идентификатор типа. Не зависит от локаль-умолчания.
	 */
	public final static String STABLE_TYPE_ID = "Std::Interface::ListWithDetailsGroup";

	/** Экземпляр типа */
	public final static ListWithDetailsGroupG5Type INSTANCE = new ListWithDetailsGroupG5Type();

	/**
	 * Конструктор.
	 */
	public ListWithDetailsGroupG5Type() {
		// The name, bound and default lists each have one entry, for index 0. The SourceType bound
		// is DataSourceG5Type specialized with three empty type sets, one per argument. This
		// matches the three arguments LoadableTreeDataSourceG5Type gives DataSourceG5Type.
		super(TYPE_TERM,
				ImmutableList.of(
						Term.term("SourceType", "ТипИсточника")
                        ),
				ImmutableList.of(
						new GenBounds(G5TypeSet.typeSet(
								DataSourceG5Type.INSTANCE.specialize(
										G5TypeSet.typeSet(),
										G5TypeSet.typeSet(),
										G5TypeSet.typeSet())
                                )
                        , false)),
				Arrays.asList((G5TypeSet) null));
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt()
	{
		return G5TypeSet.typeSet(ComponentG5Type.INSTANCE);
	}

	/**
	 * Returns IN_OUT for any index, although only index 0 names a real parameter.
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

	/**
	 * Returns the literal stable id instead of TYPE_ID, which is derived from the full name
	 * through getFullNameInDefault.
	 */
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
