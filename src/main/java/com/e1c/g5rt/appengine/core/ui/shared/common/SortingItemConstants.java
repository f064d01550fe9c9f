/*
 * Holds the bilingual terms that name the sorting item structure, its Std::Interface::Filters
 * namespace and its Field and SortingDirection properties. Each property term is built from its EN
 * and RU name constants.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * The Field and SortingDirection terms are the keys that SortingItem's getters, setters and
 * builder pass to read and write field values.
 */
public interface SortingItemConstants {

	/** "Элемент сортировки". */
	Term SORTINGITEM_TERM = Term.term("SortingItem",
			"ЭлементСортировки"
	);

	/** "Std::Interface::Filters". */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Filters", "Стд::Интерфейс::Фильтры");

	/** "Field". */
	String FIELD_PROPERTY_NAME_EN = "Field";

	/** "Поле". */
	String FIELD_PROPERTY_NAME_RU = "Поле";

	/** "Field". */
	Term FIELD_PROPERTY_TERM = Term.term(FIELD_PROPERTY_NAME_EN, FIELD_PROPERTY_NAME_RU);

	/** "SortingDirection". */
	String SORTINGDIRECTION_PROPERTY_NAME_EN = "SortingDirection";

	/** "НаправлениеСортировки". */
	String SORTINGDIRECTION_PROPERTY_NAME_RU = "НаправлениеСортировки";

	/** "SortingDirection". */
	Term SORTINGDIRECTION_PROPERTY_TERM = Term.term(SORTINGDIRECTION_PROPERTY_NAME_EN, SORTINGDIRECTION_PROPERTY_NAME_RU);


}
