/*
 * Collects the names used for the form type, its properties, its methods and their parameters,
 * each given as an English string and a Russian string. Properties also get a Term built from
 * their two string constants. Methods and parameters are kept as plain string pairs with no Term.
 * As interface fields, all values are implicitly public, static and final, and they are only read,
 * so there is no call order to keep.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Имена типа, свойств и методов формы.
 */
public interface FormConstants {

	
	/**
	 * Holds the same two strings as FormG5Type.TYPE_TERM, but FormG5Type builds its own Term
	 * instead of reading this one, so editing a name here does not rename the type.
	 */
	public static final Term FORM_TERM = Term.term("Form", "Форма");
	/**
	 * FormG5Type builds its qualified names from this namespace. FormSectionAreaConstants and
	 * FormSectionConstants each declare their own namespace with the same strings, so these types
	 * share one namespace only while all three literals stay equal.
	 */
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Forms", "Стд::Интерфейс::Формы");
	

	//свойства
	public static final String TITLE_PROPERTY_NAME_EN = "Title";
	public static final String TITLE_PROPERTY_NAME_RU = "Заголовок";
	/**
	 * Each property follows the same pattern: an English name, a Russian name, and a Term made
	 * from the two. Editing either string changes the Term as well.
	 */
	public static final Term TITLE_PROPERTY_TERM = Term.term(TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);

	public static final String OPENMETHOD_PROPERTY_NAME_EN = "OpenMethod";
	public static final String OPENMETHOD_PROPERTY_NAME_RU = "СпособОткрытия";
	public static final Term OPENMETHOD_PROPERTY_TERM = Term.term(OPENMETHOD_PROPERTY_NAME_EN, OPENMETHOD_PROPERTY_NAME_RU);

	public static final String VERTICALINDENT_PROPERTY_NAME_EN = "VerticalIndent";
	public static final String VERTICALINDENT_PROPERTY_NAME_RU = "ОтступПоВертикали";
	public static final Term VERTICALINDENT_PROPERTY_TERM = Term.term(VERTICALINDENT_PROPERTY_NAME_EN, VERTICALINDENT_PROPERTY_NAME_RU);

	public static final String HORIZONTALINDENT_PROPERTY_NAME_EN = "HorizontalIndent";
	public static final String HORIZONTALINDENT_PROPERTY_NAME_RU = "ОтступПоГоризонтали";
	public static final Term HORIZONTALINDENT_PROPERTY_TERM = Term.term(HORIZONTALINDENT_PROPERTY_NAME_EN, HORIZONTALINDENT_PROPERTY_NAME_RU);

	public static final String CONTENT_PROPERTY_NAME_EN = "Content";
	public static final String CONTENT_PROPERTY_NAME_RU = "Содержимое";
	public static final Term CONTENT_PROPERTY_TERM = Term.term(CONTENT_PROPERTY_NAME_EN, CONTENT_PROPERTY_NAME_RU);

	public static final String INCLUDEINAUTOINTERFACE_PROPERTY_NAME_EN = "IncludeInAutoInterface";
	public static final String INCLUDEINAUTOINTERFACE_PROPERTY_NAME_RU = "ВключатьВАвтоИнтерфейс";
	public static final Term INCLUDEINAUTOINTERFACE_PROPERTY_TERM = Term.term(INCLUDEINAUTOINTERFACE_PROPERTY_NAME_EN, INCLUDEINAUTOINTERFACE_PROPERTY_NAME_RU);

	public static final String PRESENTATION_PROPERTY_NAME_EN = "Presentation";
	public static final String PRESENTATION_PROPERTY_NAME_RU = "Представление";
	public static final Term PRESENTATION_PROPERTY_TERM = Term.term(PRESENTATION_PROPERTY_NAME_EN, PRESENTATION_PROPERTY_NAME_RU);

	public static final String IMAGE_PROPERTY_NAME_EN = "Image";
	public static final String IMAGE_PROPERTY_NAME_RU = "Изображение";
	public static final Term IMAGE_PROPERTY_TERM = Term.term(IMAGE_PROPERTY_NAME_EN, IMAGE_PROPERTY_NAME_RU);

	/**
	 * Close appears both as this property and as a method below, with identical English and
	 * Russian strings. They are separate constants, so renaming one leaves the other unchanged.
	 */
	public static final String CLOSE_PROPERTY_NAME_EN = "Close";
	public static final String CLOSE_PROPERTY_NAME_RU = "Закрыть";
	public static final Term CLOSE_PROPERTY_TERM = Term.term(CLOSE_PROPERTY_NAME_EN, CLOSE_PROPERTY_NAME_RU);

	public static final String REFRESH_PROPERTY_NAME_EN = "Refresh";
	public static final String REFRESH_PROPERTY_NAME_RU = "Обновить";
	public static final Term REFRESH_PROPERTY_TERM = Term.term(REFRESH_PROPERTY_NAME_EN, REFRESH_PROPERTY_NAME_RU);

	public static final String MAINCOMMAND_PROPERTY_NAME_EN = "MainCommand";
	public static final String MAINCOMMAND_PROPERTY_NAME_RU = "ОсновнаяКоманда";
	public static final Term MAINCOMMAND_PROPERTY_TERM = Term.term(MAINCOMMAND_PROPERTY_NAME_EN, MAINCOMMAND_PROPERTY_NAME_RU);

	/**
	 * CreationCommands, UsualCommands and AdditionalCommands are three separate command
	 * properties, each with its own pair of names and its own Term.
	 */
	public static final String CREATIONCOMMANDS_PROPERTY_NAME_EN = "CreationCommands";
	public static final String CREATIONCOMMANDS_PROPERTY_NAME_RU = "КомандыСоздания";
	public static final Term CREATIONCOMMANDS_PROPERTY_TERM = Term.term(CREATIONCOMMANDS_PROPERTY_NAME_EN, CREATIONCOMMANDS_PROPERTY_NAME_RU);

	public static final String USUALCOMMANDS_PROPERTY_NAME_EN = "UsualCommands";
	public static final String USUALCOMMANDS_PROPERTY_NAME_RU = "ОбычныеКоманды";
	public static final Term USUALCOMMANDS_PROPERTY_TERM = Term.term(USUALCOMMANDS_PROPERTY_NAME_EN, USUALCOMMANDS_PROPERTY_NAME_RU);

	public static final String ADDITIONALCOMMANDS_PROPERTY_NAME_EN = "AdditionalCommands";
	public static final String ADDITIONALCOMMANDS_PROPERTY_NAME_RU = "ДополнительныеКоманды";
	public static final Term ADDITIONALCOMMANDS_PROPERTY_TERM = Term.term(ADDITIONALCOMMANDS_PROPERTY_NAME_EN, ADDITIONALCOMMANDS_PROPERTY_NAME_RU);

	public static final String TOOLTIPSONFIRSTOPEN_PROPERTY_NAME_EN = "TooltipsOnFirstOpen";
	public static final String TOOLTIPSONFIRSTOPEN_PROPERTY_NAME_RU = "ПодсказкиПриПервомОткрытии";
	public static final Term TOOLTIPSONFIRSTOPEN_PROPERTY_TERM = Term.term(TOOLTIPSONFIRSTOPEN_PROPERTY_NAME_EN, TOOLTIPSONFIRSTOPEN_PROPERTY_NAME_RU);

	public static final String REUSEFORM_PROPERTY_NAME_EN = "ReuseForm";
	public static final String REUSEFORM_PROPERTY_NAME_RU = "ПовторноеИспользованиеФормы";
	public static final Term REUSEFORM_PROPERTY_TERM = Term.term(REUSEFORM_PROPERTY_NAME_EN, REUSEFORM_PROPERTY_NAME_RU);

	//методы
	public static final String CLOSE_METHOD_NAME_EN = "Close";
	public static final String CLOSE_METHOD_NAME_RU = "Закрыть";
	/**
	 * Parameter names are plain strings prefixed with their method and parameter, for example
	 * CLOSE_METHOD_CLOSEPARAM_PARAM_NAME_EN for the CloseParam parameter of Close.
	 */
	public static final String CLOSE_METHOD_CLOSEPARAM_PARAM_NAME_EN = "CloseParam";
	public static final String CLOSE_METHOD_CLOSEPARAM_PARAM_NAME_RU = "ПараметрЗакрытия";

	public static final String OPEN_METHOD_NAME_EN = "Open";
	public static final String OPEN_METHOD_NAME_RU = "Открыть";

	public static final String OPENINMODALWINDOW_METHOD_NAME_EN = "OpenInModalWindow";
	public static final String OPENINMODALWINDOW_METHOD_NAME_RU = "ОткрытьВМодальномОкне";
	/**
	 * OpenInPopupWindow declares the same WaitForClose strings again under its own constants, so
	 * each method's parameter can be renamed without touching the other.
	 */
	public static final String OPENINMODALWINDOW_METHOD_WAITFORCLOSE_PARAM_NAME_EN = "WaitForClose";
	public static final String OPENINMODALWINDOW_METHOD_WAITFORCLOSE_PARAM_NAME_RU = "ОжидатьЗакрытия";

	public static final String OPENINPOPUPWINDOW_METHOD_NAME_EN = "OpenInPopupWindow";
	public static final String OPENINPOPUPWINDOW_METHOD_NAME_RU = "ОткрытьВоВсплывающемОкне";
	public static final String OPENINPOPUPWINDOW_METHOD_POPUPWINDOWLOCATION_PARAM_NAME_EN = "PopupWindowLocation";
	public static final String OPENINPOPUPWINDOW_METHOD_POPUPWINDOWLOCATION_PARAM_NAME_RU = "РасположениеВсплывающегоОкна";
	public static final String OPENINPOPUPWINDOW_METHOD_WAITFORCLOSE_PARAM_NAME_EN = "WaitForClose";
	public static final String OPENINPOPUPWINDOW_METHOD_WAITFORCLOSE_PARAM_NAME_RU = "ОжидатьЗакрытия";

	public static final String STARTTUTORIALTOOLTIPS_METHOD_NAME_EN = "StartTutorialTooltips";
	public static final String STARTTUTORIALTOOLTIPS_METHOD_NAME_RU = "ЗапуститьОбучающиеПодсказки";
	/**
	 * The start, stop and show-next tutorial tooltip methods each declare a Sequence parameter
	 * with identical strings, kept in three separate constants.
	 */
	public static final String STARTTUTORIALTOOLTIPS_METHOD_SEQUENCE_PARAM_NAME_EN = "Sequence";
	public static final String STARTTUTORIALTOOLTIPS_METHOD_SEQUENCE_PARAM_NAME_RU = "Последовательность";

	public static final String STOPTUTORIALTOOLTIPS_METHOD_NAME_EN = "StopTutorialTooltips";
	public static final String STOPTUTORIALTOOLTIPS_METHOD_NAME_RU = "ОстановитьОбучающиеПодсказки";
	public static final String STOPTUTORIALTOOLTIPS_METHOD_SEQUENCE_PARAM_NAME_EN = "Sequence";
	public static final String STOPTUTORIALTOOLTIPS_METHOD_SEQUENCE_PARAM_NAME_RU = "Последовательность";

	public static final String SHOWNEXTTUTORIALTOOLTIP_METHOD_NAME_EN = "ShowNextTutorialTooltip";
	public static final String SHOWNEXTTUTORIALTOOLTIP_METHOD_NAME_RU = "ПоказатьСледующуюОбучающуюПодсказку";
	public static final String SHOWNEXTTUTORIALTOOLTIP_METHOD_SEQUENCE_PARAM_NAME_EN = "Sequence";
	public static final String SHOWNEXTTUTORIALTOOLTIP_METHOD_SEQUENCE_PARAM_NAME_RU = "Последовательность";

}
