/*
 * Holds the bilingual names for the collapsible component type and its properties. Each property
 * is an English string, a Russian string and a Term built from that pair.
 * CollapsibleComponentG5Type qualifies its type term with NS_TERM, so the type sits in the shared
 * common-components namespace rather than in one named after the component.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface CollapsibleComponentConstants
{
	public static final Term COLLAPSIBLECOMPONENT_TERM =
		Term.term("CollapsibleComponent", "СворачиваемыйКомпонент");

	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::CommonComponents",
		"Стд::Интерфейс::ОбщиеКомпоненты");

	/**
	 * Uses the same Title/Заголовок strings as ClientApplicationConstants but declares them
	 * separately, so the two interfaces can diverge.
	 */
	public static final String TITLE_PROPERTY_NAME_EN = "Title";
	public static final String TITLE_PROPERTY_NAME_RU = "Заголовок";

	public static final Term TITLE_PROPERTY_TERM = Term.term(TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);

	/**
	 * Indents are split by axis, giving separate VerticalIndent and HorizontalIndent properties
	 * rather than one combined value.
	 */
	public static final String VERTICALINDENT_PROPERTY_NAME_EN = "VerticalIndent";
	public static final String VERTICALINDENT_PROPERTY_NAME_RU = "ОтступПоВертикали";

	public static final Term VERTICALINDENT_PROPERTY_TERM =
		Term.term(VERTICALINDENT_PROPERTY_NAME_EN, VERTICALINDENT_PROPERTY_NAME_RU);

	public static final String HORIZONTALINDENT_PROPERTY_NAME_EN = "HorizontalIndent";
	public static final String HORIZONTALINDENT_PROPERTY_NAME_RU = "ОтступПоГоризонтали";

	public static final Term HORIZONTALINDENT_PROPERTY_TERM =
		Term.term(HORIZONTALINDENT_PROPERTY_NAME_EN, HORIZONTALINDENT_PROPERTY_NAME_RU);

	public static final String SUBTITLE_PROPERTY_NAME_EN = "Subtitle";
	public static final String SUBTITLE_PROPERTY_NAME_RU = "Подзаголовок";

	public static final Term SUBTITLE_PROPERTY_TERM = Term.term(SUBTITLE_PROPERTY_NAME_EN, SUBTITLE_PROPERTY_NAME_RU);

	public static final String COLLAPSED_PROPERTY_NAME_EN = "Collapsed";
	public static final String COLLAPSED_PROPERTY_NAME_RU = "Свернут";

	public static final Term COLLAPSED_PROPERTY_TERM = Term.term(COLLAPSED_PROPERTY_NAME_EN, COLLAPSED_PROPERTY_NAME_RU);

	public static final String COMMANDS_PROPERTY_NAME_EN = "Commands";
	public static final String COMMANDS_PROPERTY_NAME_RU = "Команды";

	public static final Term COMMANDS_PROPERTY_TERM = Term.term(COMMANDS_PROPERTY_NAME_EN, COMMANDS_PROPERTY_NAME_RU);

	public static final String CONTENT_PROPERTY_NAME_EN = "Content";
	public static final String CONTENT_PROPERTY_NAME_RU = "Содержимое";

	public static final Term CONTENT_PROPERTY_TERM = Term.term(CONTENT_PROPERTY_NAME_EN, CONTENT_PROPERTY_NAME_RU);
}
