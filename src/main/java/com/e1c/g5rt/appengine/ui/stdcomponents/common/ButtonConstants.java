/*
 * Holds the paired English and Russian names used by the Button component: its term, the
 * CommonComponents namespace that ButtonG5Type builds qualified names from, fourteen property
 * terms, the OnClick event term and the names of the handler get, set and raise members for that
 * event. Each property keeps its two strings as separate constants next to a Term built from
 * exactly those strings, so editing one string changes that Term as well.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы типа "Button".
 */
public interface ButtonConstants
{
	/**
	 * Unlike the properties below, the component term is built from inline literals and has no
	 * separate String constants.
	 */
	public static final Term BUTTON_TERM = Term.term("Button", "Кнопка"); //$NON-NLS-$

	/**
	 * This namespace differs from the one in BlockSchemaConstants, so Button and BlockSchema get
	 * qualified names under different namespaces.
	 */
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты"); //$NON-NLS-$ //$NON-NLS-$

	public static final String TITLE_PROPERTY_NAME_EN = "Title"; //$NON-NLS-$
	public static final String TITLE_PROPERTY_NAME_RU = "Заголовок"; //$NON-NLS-$
	public static final Term TITLE_PROPERTY_TERM = Term.term(TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);

	/**
	 * Title, Tooltip, Picture and Image each have a counterpart whose names carry an Active prefix
	 * in English and an Активного suffix in Russian. Keep both members of a pair in step when
	 * renaming.
	 */
	public static final String ACTIVETITLE_PROPERTY_NAME_EN = "ActiveTitle"; //$NON-NLS-$
	public static final String ACTIVETITLE_PROPERTY_NAME_RU = "ЗаголовокАктивного"; //$NON-NLS-$
	public static final Term ACTIVETITLE_PROPERTY_TERM = Term.term(ACTIVETITLE_PROPERTY_NAME_EN, ACTIVETITLE_PROPERTY_NAME_RU);

	public static final String TOOLTIP_PROPERTY_NAME_EN = "Tooltip"; //$NON-NLS-$
	public static final String TOOLTIP_PROPERTY_NAME_RU = "Подсказка"; //$NON-NLS-$
	public static final Term TOOLTIP_PROPERTY_TERM = Term.term(TOOLTIP_PROPERTY_NAME_EN, TOOLTIP_PROPERTY_NAME_RU);

	public static final String ACTIVETOOLTIP_PROPERTY_NAME_EN = "ActiveTooltip"; //$NON-NLS-$
	public static final String ACTIVETOOLTIP_PROPERTY_NAME_RU = "ПодсказкаАктивного"; //$NON-NLS-$
	public static final Term ACTIVETOOLTIP_PROPERTY_TERM = Term.term(ACTIVETOOLTIP_PROPERTY_NAME_EN, ACTIVETOOLTIP_PROPERTY_NAME_RU);

	public static final String KIND_PROPERTY_NAME_EN = "Kind"; //$NON-NLS-$
	public static final String KIND_PROPERTY_NAME_RU = "Вид"; //$NON-NLS-$
	public static final Term KIND_PROPERTY_TERM = Term.term(KIND_PROPERTY_NAME_EN, KIND_PROPERTY_NAME_RU);

	public static final String TITLEDISPLAYKIND_PROPERTY_NAME_EN = "TitleDisplayKind"; //$NON-NLS-$
	public static final String TITLEDISPLAYKIND_PROPERTY_NAME_RU = "ВидОтображенияЗаголовка"; //$NON-NLS-$
	public static final Term TITLEDISPLAYKIND_PROPERTY_TERM = Term.term(TITLEDISPLAYKIND_PROPERTY_NAME_EN, TITLEDISPLAYKIND_PROPERTY_NAME_RU);

	public static final String PICTURE_PROPERTY_NAME_EN = "Picture"; //$NON-NLS-$
	public static final String PICTURE_PROPERTY_NAME_RU = "Картинка"; //$NON-NLS-$
	public static final Term PICTURE_PROPERTY_TERM = Term.term(PICTURE_PROPERTY_NAME_EN, PICTURE_PROPERTY_NAME_RU);

	public static final String ACTIVEPICTURE_PROPERTY_NAME_EN = "ActivePicture"; //$NON-NLS-$
	public static final String ACTIVEPICTURE_PROPERTY_NAME_RU = "КартинкаАктивного"; //$NON-NLS-$
	public static final Term ACTIVEPICTURE_PROPERTY_TERM = Term.term(ACTIVEPICTURE_PROPERTY_NAME_EN, ACTIVEPICTURE_PROPERTY_NAME_RU);

	/**
	 * These strings equal the Image strings in BlockSchemaConstants but are separate constants, so
	 * changing one file leaves the other unchanged.
	 */
	public static final String IMAGE_PROPERTY_NAME_EN = "Image"; //$NON-NLS-$
	public static final String IMAGE_PROPERTY_NAME_RU = "Изображение"; //$NON-NLS-$
	public static final Term IMAGE_PROPERTY_TERM = Term.term(IMAGE_PROPERTY_NAME_EN, IMAGE_PROPERTY_NAME_RU);

	public static final String ACTIVEIMAGE_PROPERTY_NAME_EN = "ActiveImage"; //$NON-NLS-$
	public static final String ACTIVEIMAGE_PROPERTY_NAME_RU = "ИзображениеАктивного"; //$NON-NLS-$
	public static final Term ACTIVEIMAGE_PROPERTY_TERM = Term.term(ACTIVEIMAGE_PROPERTY_NAME_EN, ACTIVEIMAGE_PROPERTY_NAME_RU);

	public static final String ACTIONSEVERITY_PROPERTY_NAME_EN = "ActionSeverity"; //$NON-NLS-$
	public static final String ACTIONSEVERITY_PROPERTY_NAME_RU = "ОпасностьДействия"; //$NON-NLS-$
	public static final Term ACTIONSEVERITY_PROPERTY_TERM = Term.term(ACTIONSEVERITY_PROPERTY_NAME_EN, ACTIONSEVERITY_PROPERTY_NAME_RU);

	/**
	 * Active is a property of its own, distinct from the Active-prefixed counterparts above.
	 */
	public static final String ACTIVE_PROPERTY_NAME_EN = "Active"; //$NON-NLS-$
	public static final String ACTIVE_PROPERTY_NAME_RU = "Активность"; //$NON-NLS-$
	public static final Term ACTIVE_PROPERTY_TERM = Term.term(ACTIVE_PROPERTY_NAME_EN, ACTIVE_PROPERTY_NAME_RU);

	public static final String SWITCHABLE_PROPERTY_NAME_EN = "Switchable"; //$NON-NLS-$
	public static final String SWITCHABLE_PROPERTY_NAME_RU = "Переключаемость"; //$NON-NLS-$
	public static final Term SWITCHABLE_PROPERTY_TERM = Term.term(SWITCHABLE_PROPERTY_NAME_EN, SWITCHABLE_PROPERTY_NAME_RU);

	public static final String COMMANDS_PROPERTY_NAME_EN = "Commands"; //$NON-NLS-$
	public static final String COMMANDS_PROPERTY_NAME_RU = "Команды"; //$NON-NLS-$
	public static final Term COMMANDS_PROPERTY_TERM = Term.term(COMMANDS_PROPERTY_NAME_EN, COMMANDS_PROPERTY_NAME_RU);

	/**
	 * The event term and the handler member names below are separate values. Nothing here links
	 * them, so they must be edited together by hand.
	 */
	public static final String ONCLICK_EVENT_NAME_EN = "OnClick"; //$NON-NLS-$
	public static final String ONCLICK_EVENT_NAME_RU = "ПриНажатии"; //$NON-NLS-$
	public static final Term ONCLICK_EVENT_TERM = Term.term(ONCLICK_EVENT_NAME_EN, ONCLICK_EVENT_NAME_RU);

	/**
	 * The Russian forms put the event name first and the verb after it, unlike the English Get and
	 * Set prefixes, so they cannot be built with the English pattern.
	 */
	public static final String GET_ONCLICK_HANDLER_NAME_EN = "GetOnClickHandler"; //$NON-NLS-$
	public static final String GET_ONCLICK_HANDLER_NAME_RU = "ПриНажатииПолучитьОбработчик"; //$NON-NLS-$

	public static final String SET_ONCLICK_HANDLER_NAME_EN = "SetOnClickHandler"; //$NON-NLS-$
	public static final String SET_ONCLICK_HANDLER_NAME_RU = "ПриНажатииУстановитьОбработчик"; //$NON-NLS-$

	public static final String RAISE_ONCLICK_NAME_EN = "RaiseПриНажатии"; //$NON-NLS-$
	public static final String RAISE_ONCLICK_NAME_RU = "ВызватьПриНажатии"; //$NON-NLS-$

}
