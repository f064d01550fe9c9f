/*
 * Holds the bilingual names of the list empty-state presentation type, its namespace under the
 * Lists branch, and its four properties. Each property has English and Russian strings plus a Term
 * pairing them. Each Term repeats the literals instead of reading the string constants, so a
 * rename must touch all three declarations.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы типа ListEmptyStatePresentation.
 */
public interface ListEmptyStatePresentationConstants {

	public static final Term LISTEMPTYSTATEPRESENTATION_TERM = Term.term("ListEmptyStatePresentation", "ПредставлениеПустогоСостоянияСписка");
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Lists",
			"Стд::Интерфейс::Списки");

	/**
	 * Image and Title use the same names as the Label properties, but they are separate constants
	 * in a separate namespace.
	 */
	public static final String IMAGE_PROPERTY_NAME_EN = "Image";
	public static final String IMAGE_PROPERTY_NAME_RU = "Изображение";
	public static final Term IMAGE_PROPERTY_TERM = Term.term("Image", "Изображение");
	public static final String TITLE_PROPERTY_NAME_EN = "Title";
	public static final String TITLE_PROPERTY_NAME_RU = "Заголовок";
	public static final Term TITLE_PROPERTY_TERM = Term.term("Title", "Заголовок");
	public static final String EXPLANATION_PROPERTY_NAME_EN = "Explanation";
	public static final String EXPLANATION_PROPERTY_NAME_RU = "Пояснение";
	public static final Term EXPLANATION_PROPERTY_TERM = Term.term("Explanation", "Пояснение");
	public static final String COMMANDS_PROPERTY_NAME_EN = "Commands";
	public static final String COMMANDS_PROPERTY_NAME_RU = "Команды";
	public static final Term COMMANDS_PROPERTY_TERM = Term.term("Commands", "Команды");
}
