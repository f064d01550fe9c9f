package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Определяет константы типа «ФиксированнаяГруппа».
 */
public interface FixedGroupConstants
{
	/** Терм */
	Term FIXEDGROUP_TERM = Term.term("FixedGroup", "ФиксированнаяГруппа");

	/** Namespace */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Groups", "Стд::Интерфейс::Группы");

	/** Поле "Заголовок" - имя по-английски. */
	String TITLE_PROPERTY_NAME_EN = "Title";

	/** Поле "Заголовок" - имя по-русски. */
	String TITLE_PROPERTY_NAME_RU = "Заголовок";

	/** Поле "Заголовок" - терм. */
	Term TITLE_PROPERTY_TERM = Term.term("Title", "Заголовок");

	/** Поле "ВыравниваниеСодержимогоПоВертикали" - имя по-английски. */
	String CONTENTVERTICALALIGN_PROPERTY_NAME_EN = "ContentVerticalAlign";

	/** Поле "ВыравниваниеСодержимогоПоВертикали" - имя по-русски. */
	String CONTENTVERTICALALIGN_PROPERTY_NAME_RU = "ВыравниваниеСодержимогоПоВертикали";

	/** Поле "ВыравниваниеСодержимогоПоВертикали" - терм. */
	Term CONTENTVERTICALALIGN_PROPERTY_TERM = Term.term("ContentVerticalAlign", "ВыравниваниеСодержимогоПоВертикали");

	/** Поле "ВыравниваниеСодержимогоПоГоризонтали" - имя по-английски. */
	String CONTENTHORIZONTALALIGN_PROPERTY_NAME_EN = "ContentHorizontalAlign";

	/** Поле "ВыравниваниеСодержимогоПоГоризонтали" - имя по-русски. */
	String CONTENTHORIZONTALALIGN_PROPERTY_NAME_RU = "ВыравниваниеСодержимогоПоГоризонтали";

	/** Поле "ВыравниваниеСодержимогоПоГоризонтали" - терм. */
	Term CONTENTHORIZONTALALIGN_PROPERTY_TERM = Term.term("ContentHorizontalAlign", "ВыравниваниеСодержимогоПоГоризонтали");

	/** Поле "ИнтервалМеждуЭлементамиПоВертикали" - имя по-английски. */
	String VERTICALITEMSSPACING_PROPERTY_NAME_EN = "VerticalItemsSpacing";

	/** Поле "ИнтервалМеждуЭлементамиПоВертикали" - имя по-русски. */
	String VERTICALITEMSSPACING_PROPERTY_NAME_RU = "ИнтервалМеждуЭлементамиПоВертикали";

	/** Поле "ИнтервалМеждуЭлементамиПоВертикали" - терм. */
	Term VERTICALITEMSSPACING_PROPERTY_TERM = Term.term("VerticalItemsSpacing", "ИнтервалМеждуЭлементамиПоВертикали");

	/** Поле "ИнтервалМеждуЭлементамиПоГоризонтали" - имя по-английски. */
	String HORIZONTALITEMSSPACING_PROPERTY_NAME_EN = "HorizontalItemsSpacing";

	/** Поле "ИнтервалМеждуЭлементамиПоГоризонтали" - имя по-русски. */
	String HORIZONTALITEMSSPACING_PROPERTY_NAME_RU = "ИнтервалМеждуЭлементамиПоГоризонтали";

	/** Поле "ИнтервалМеждуЭлементамиПоГоризонтали" - терм. */
	Term HORIZONTALITEMSSPACING_PROPERTY_TERM = Term.term("HorizontalItemsSpacing", "ИнтервалМеждуЭлементамиПоГоризонтали");

	/** Свойство "Ориентация" - имя по-английски. */
	String ORIENTATION_PROPERTY_NAME_EN = "Orientation";

	/** Свойство "Ориентация" - имя по-русски. */
	String ORIENTATION_PROPERTY_NAME_RU = "Ориентация";

	/** Свойство "Ориентация" - терм. */
	Term ORIENTATION_PROPERTY_TERM = Term.term("Orientation", "Ориентация");

	/** Свойство "ОтступПоВертикали" - имя по-английски. */
	String VERTICALINDENT_PROPERTY_NAME_EN = "VerticalIndent";

	/** Свойство "ОтступПоВертикали" - имя по-русски. */
	String VERTICALINDENT_PROPERTY_NAME_RU = "ОтступПоВертикали";

	/** Свойство "ОтступПоВертикали" - терм. */
	Term VERTICALINDENT_PROPERTY_TERM = Term.term("VerticalIndent", "ОтступПоВертикали");

	/** Свойство "ОтступПоГоризонтали" - имя по-английски. */
	String HORIZONTALINDENT_PROPERTY_NAME_EN = "HorizontalIndent";

	/** Свойство "ОтступПоГоризонтали" - имя по-русски. */
	String HORIZONTALINDENT_PROPERTY_NAME_RU = "ОтступПоГоризонтали";

	/** Свойство "ОтступПоГоризонтали" - терм. */
	Term HORIZONTALINDENT_PROPERTY_TERM = Term.term("HorizontalIndent", "ОтступПоГоризонтали");

	/** Свойство "ПрокруткаПоВертикали" - имя по-английски. */
	String VERTICALSCROLL_PROPERTY_NAME_EN = "VerticalScroll";

	/** Свойство "ПрокруткаПоВертикали" - имя по-русски. */
	String VERTICALSCROLL_PROPERTY_NAME_RU = "ПрокруткаПоВертикали";

	/** Свойство "ПрокруткаПоВертикали" - терм. */
	Term VERTICALSCROLL_PROPERTY_TERM = Term.term("VerticalScroll", "ПрокруткаПоВертикали");

	/** Свойство "ПрокруткаПоГоризонтали" - имя по-английски. */
	String HORIZONTALSCROLL_PROPERTY_NAME_EN = "HorizontalScroll";

	/** Свойство "ПрокруткаПоГоризонтали" - имя по-русски. */
	String HORIZONTALSCROLL_PROPERTY_NAME_RU = "ПрокруткаПоГоризонтали";

	/** Свойство "ПрокруткаПоГоризонтали" - терм. */
	Term HORIZONTALSCROLL_PROPERTY_TERM = Term.term("HorizontalScroll", "ПрокруткаПоГоризонтали");

	/** Свойство "ИспользоватьРазделитель" - имя по-английски. */
	String USESEPARATOR_PROPERTY_NAME_EN = "UseSeparator";

	/** Свойство "ИспользоватьРазделитель" - имя по-русски. */
	String USESEPARATOR_PROPERTY_NAME_RU = "ИспользоватьРазделитель";

	/** Свойство "ИспользоватьРазделитель" - терм. */
	Term USESEPARATOR_PROPERTY_TERM = Term.term("UseSeparator", "ИспользоватьРазделитель");

	/** Свойство "ЦветРамки" - имя по-английски. */
	String BORDERCOLOR_PROPERTY_NAME_EN = "BorderColor";

	/** Свойство "ЦветРамки" - имя по-русски. */
	String BORDERCOLOR_PROPERTY_NAME_RU = "ЦветРамки";

	/** Свойство "ЦветРамки" - терм. */
	Term BORDERCOLOR_PROPERTY_TERM = Term.term("BorderColor", "ЦветРамки");

	/** Свойство "ЦветФона" - имя по-английски. */
	String BACKGROUNDCOLOR_PROPERTY_NAME_EN = "BackgroundColor";

	/** Свойство "ЦветФона" - имя по-русски. */
	String BACKGROUNDCOLOR_PROPERTY_NAME_RU = "ЦветФона";

	/** Свойство "ЦветФона" - терм. */
	Term BACKGROUNDCOLOR_PROPERTY_TERM = Term.term("BackgroundColor", "ЦветФона");

	/** Свойство "ШрифтЗаголовка" - имя по-английски. */
	String TITLEFONT_PROPERTY_NAME_EN = "TitleFont";

	/** Свойство "ШрифтЗаголовка" - имя по-русски. */
	String TITLEFONT_PROPERTY_NAME_RU = "ШрифтЗаголовка";

	/** Свойство "ШрифтЗаголовка" - терм. */
	Term TITLEFONT_PROPERTY_TERM = Term.term("TitleFont", "ШрифтЗаголовка");

	/** Свойство "Рамка" - имя по-английски. */
	String BORDER_PROPERTY_NAME_EN = "Border";

	/** Свойство "Рамка" - имя по-русски. */
	String BORDER_PROPERTY_NAME_RU = "Рамка";

	/** Свойство "Рамка" - терм. */
	Term BORDER_PROPERTY_TERM = Term.term("Border", "Рамка");

	/** Свойство "Команды" - имя по-английски. */
	String COMMANDS_PROPERTY_NAME_EN = "Commands";

	/** Свойство "Команды" - имя по-русски. */
	String COMMANDS_PROPERTY_NAME_RU = "Команды";

	/** Свойство "Команды" - терм. */
	Term COMMANDS_PROPERTY_TERM = Term.term("Commands", "Команды");
}
