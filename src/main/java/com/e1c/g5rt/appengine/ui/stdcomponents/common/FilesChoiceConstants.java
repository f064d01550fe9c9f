package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Определяет константы типа «ВыборФайлов».
 */
public interface FilesChoiceConstants
{
	/** Терм */
	Term FILESCHOICE_TERM = Term.term("FilesChoice", "ВыборФайлов");

	/** Namespace */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Files", "Стд::Интерфейс::Файлы");

	/** Поле "Описание" - имя по-английски. */
	String DESCRIPTION_PROPERTY_NAME_EN = "Description";

	/** Поле "Описание" - имя по-русски. */
	String DESCRIPTION_PROPERTY_NAME_RU = "Описание";

	/** Поле "Описание" - терм. */
	Term DESCRIPTION_PROPERTY_TERM = Term.term("Description", "Описание");

	/** Свойство "Фильтр" - имя по-английски. */
	String FILTER_PROPERTY_NAME_EN = "Filter";

	/** Свойство "Фильтр" - имя по-русски. */
	String FILTER_PROPERTY_NAME_RU = "Фильтр";

	/** Свойство "Фильтр" - терм. */
	Term FILTER_PROPERTY_TERM = Term.term("Filter", "Фильтр");

	/** Свойство "ОтображатьИконку" - имя по-английски. */
	String DISPLAYICON_PROPERTY_NAME_EN = "DisplayIcon";

	/** Свойство "ОтображатьИконку" - имя по-русски. */
	String DISPLAYICON_PROPERTY_NAME_RU = "ОтображатьИконку";

	/** Свойство "ОтображатьИконку" - терм. */
	Term DISPLAYICON_PROPERTY_TERM = Term.term("DisplayIcon", "ОтображатьИконку");

	/** Свойство "Множественный Выбор" - имя по-английски. */
	String MULTICHOICE_PROPERTY_NAME_EN = "MultiChoice";

	/** Свойство "Множественный Выбор" - имя по-русски. */
	String MULTICHOICE_PROPERTY_NAME_RU = "МножественныйВыбор";

	/** Свойство "Множественный Выбор" - терм. */
	Term MULTICHOICE_PROPERTY_TERM = Term.term("MultiChoice", "МножественныйВыбор");

	/** Свойство/действие "Выбранные файлы" - имя по-английски. */
	String CHOSENFILES_PROPERTY_NAME_EN = "ChosenFiles";

	/** Свойство/действие "Выбранные файлы" - имя по-русски. */
	String CHOSENFILES_PROPERTY_NAME_RU = "ВыбранныеФайлы";

	/** Свойство/действие "Выбранные файлы" - терм. */
	Term CHOSENFILES_PROPERTY_TERM = Term.term("ChosenFiles", "ВыбранныеФайлы");

	/** Событие "При изменении" - имя по-английски. */
	String ONCHANGE_EVENT_NAME_EN = "OnChange";

	/** Событие "При изменении" - имя по-русски. */
	String ONCHANGE_EVENT_NAME_RU = "ПриИзменении";

	/** Событие "При изменении" - терм. */
	Term ONCHANGE_EVENT_TERM = Term.term("OnChange", "ПриИзменении");

	/** Операция "ПриИзмененииПолучитьОбработчик" - имя по-английски. */
	String GET_ONCHANGE_HANDLER_NAME_EN = "GetOnChangeHandler";
	/** Операция "ПриИзмененииПолучитьОбработчик" - имя по-русски. */
	String GET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииПолучитьОбработчик";
	/** Операция "ПриИзмененииУстановитьОбработчик" - имя по-английски. */
	String SET_ONCHANGE_HANDLER_NAME_EN = "SetOnChangeHandler";
	/** Операция "ПриИзмененииУстановитьОбработчик" - имя по-русски. */
	String SET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииУстановитьОбработчик";
	/** Операция "Вызвать ПриИзменении" - имя по-английски. */
	String RAISE_ONCHANGE_NAME_EN = "RaiseПриИзменении";
	/** Операция "Вызвать ПриИзменении" - имя по-русски. */
	String RAISE_ONCHANGE_NAME_RU = "ВызватьПриИзменении";
}
