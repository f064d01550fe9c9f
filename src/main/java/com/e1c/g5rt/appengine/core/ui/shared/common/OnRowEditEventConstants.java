/*
 * Holds the bilingual terms for the row-edit event type, its Std::Interface::Lists namespace and
 * its two properties, Row and StandardProcessing. Each property term is built from its EN and RU
 * name constants.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Uses the same namespace strings as OnRowCreateEventConstants, so both row events sit under the
 * one Lists namespace.
 */
public interface OnRowEditEventConstants {

	/** "Событие При Редактировании Строки". */
	Term ONROWEDITEVENT_TERM = Term.term("OnRowEditEvent",
			"СобытиеПриРедактированииСтроки"
	);

	/** "Std::Interface::Lists". */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Lists", "Стд::Интерфейс::Списки");

	/** "Row". */
	String ROW_PROPERTY_NAME_EN = "Row";

	/** "Строка". */
	String ROW_PROPERTY_NAME_RU = "Строка";

	/** "Row". */
	Term ROW_PROPERTY_TERM = Term.term(ROW_PROPERTY_NAME_EN, ROW_PROPERTY_NAME_RU);

	/** "StandardProcessing". */
	String STANDARDPROCESSING_PROPERTY_NAME_EN = "StandardProcessing";

	/** "СтандартнаяОбработка". */
	String STANDARDPROCESSING_PROPERTY_NAME_RU = "СтандартнаяОбработка";

	/** "StandardProcessing". */
	Term STANDARDPROCESSING_PROPERTY_TERM = Term.term(STANDARDPROCESSING_PROPERTY_NAME_EN, STANDARDPROCESSING_PROPERTY_NAME_RU);


}
