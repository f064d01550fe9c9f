/*
 * Holds the bilingual English and Russian terms that name the row-creation event type, its
 * namespace and its three properties. Each property term is built from its own EN and RU name
 * constants, so renaming a property means changing those string constants.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Interface fields are implicitly public static final, so every class that implements or imports
 * this interface reads the same Term objects.
 */
public interface OnRowCreateEventConstants {

	/** "Событие при создании строки". */
	Term ONROWCREATEEVENT_TERM = Term.term("OnRowCreateEvent", "СобытиеПриСозданииСтроки");

	/** "Std::Interface::Lists". */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Lists", "Стд::Интерфейс::Списки");

	/** "Row". */
	String ROW_PROPERTY_NAME_EN = "Row";

	/** "Строка". */
	String ROW_PROPERTY_NAME_RU = "Строка";

	/** "Row". */
	Term ROW_PROPERTY_TERM = Term.term(ROW_PROPERTY_NAME_EN, ROW_PROPERTY_NAME_RU);

	/** "CreatingRowType". */
	String CREATINGROWTYPE_PROPERTY_NAME_EN = "CreatingRowType";

	/** "ТипСоздаваемойСтроки". */
	String CREATINGROWTYPE_PROPERTY_NAME_RU = "ТипСоздаваемойСтроки";

	/** "CreatingRowType". */
	Term CREATINGROWTYPE_PROPERTY_TERM = Term.term(CREATINGROWTYPE_PROPERTY_NAME_EN, CREATINGROWTYPE_PROPERTY_NAME_RU);

	/** "StandardProcessing". */
	String STANDARDPROCESSING_PROPERTY_NAME_EN = "StandardProcessing";

	/** "СтандартнаяОбработка". */
	String STANDARDPROCESSING_PROPERTY_NAME_RU = "СтандартнаяОбработка";

	/** "StandardProcessing". */
	Term STANDARDPROCESSING_PROPERTY_TERM = Term.term(STANDARDPROCESSING_PROPERTY_NAME_EN, STANDARDPROCESSING_PROPERTY_NAME_RU);


}
