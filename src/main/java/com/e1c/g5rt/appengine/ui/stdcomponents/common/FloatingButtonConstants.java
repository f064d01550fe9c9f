package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы кнопки для взаимодействия с UI
 *
 */
public interface FloatingButtonConstants {
	// Структура FloatingButton
	public static final Term FLOATINGBUTTON_TERM = Term.term(
			"FloatingButton", "ПлавающаяКнопка"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Namespace for the floating button. FloatingButtonG5Type builds its qualified names from it,
	 * so changing it renames the type.
	 */
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create(
			"Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты"); //$NON-NLS-1$ //$NON-NLS-2$

	/* Свойство - Picture - Картинка */
	public static final String PICTURE_PROPERTY_NAME_EN = "Picture"; //$NON-NLS-1$
	public static final String PICTURE_PROPERTY_NAME_RU = "Картинка"; //$NON-NLS-1$
	/**
	 * Each term pairs the English and Russian spelling. The plain strings stay public so either
	 * name can be used on its own.
	 */
	public static final Term PICTURE_PROPERTY_TERM = Term.term(
			PICTURE_PROPERTY_NAME_EN, PICTURE_PROPERTY_NAME_RU);

	public static final String IMAGE_PROPERTY_NAME_EN = "Image"; //$NON-NLS-1$
	public static final String IMAGE_PROPERTY_NAME_RU = "Изображение"; //$NON-NLS-1$
	/**
	 * Image is a property of its own, kept apart from Picture.
	 */
	public static final Term IMAGE_PROPERTY_TERM = Term.term(
			IMAGE_PROPERTY_NAME_EN, IMAGE_PROPERTY_NAME_RU);

	public static final String COMMANDS_PROPERTY_NAME_EN = "Commands"; //$NON-NLS-1$
	public static final String COMMANDS_PROPERTY_NAME_RU = "Команды"; //$NON-NLS-1$
	public static final Term COMMANDS_PROPERTY_TERM = Term.term(
			COMMANDS_PROPERTY_NAME_EN, COMMANDS_PROPERTY_NAME_RU);

	/* События */

	/* Событие - OnClick - ПриНажатии */
	public static final String ONCLICK_EVENT_NAME_EN = "OnClick"; //$NON-NLS-1$
	public static final String ONCLICK_EVENT_NAME_RU = "ПриНажатии"; //$NON-NLS-1$
	/**
	 * The getter and setter names below are written out in full rather than built from this term.
	 */
	public static final Term ONCLICK_EVENT_TERM = Term.term(
			ONCLICK_EVENT_NAME_EN, ONCLICK_EVENT_NAME_RU);

	/* Методы */

	// Получить обработчик при нажатии
	public static final String GET_ONCLICK_HANDLER_NAME_EN = "GetOnClickHandler"; //$NON-NLS-1$
	public static final String GET_ONCLICK_HANDLER_NAME_RU = "ПриНажатииПолучитьОбработчик"; //$NON-NLS-1$

	// Установить обработчик при нажатии
	public static final String SET_ONCLICK_HANDLER_NAME_EN = "SetOnClickHandler"; //$NON-NLS-1$
	public static final String SET_ONCLICK_HANDLER_NAME_RU = "ПриНажатииУстановитьОбработчик"; //$NON-NLS-1$

	// Вызвать при нажатии
	public static final String RAISE_ONCLICK_NAME_EN = "Raise" //$NON-NLS-1$
			+ ONCLICK_EVENT_NAME_RU;
	public static final String RAISE_ONCLICK_NAME_RU = "Вызвать" //$NON-NLS-1$
			+ ONCLICK_EVENT_NAME_RU ;
}
