/*
 * Declares the bilingual identifiers of an edit field component. Each property, method and event
 * gets an English name and a Russian name, and each property and event also gets a Term built from
 * that pair, English first. Properties run from Title to ClearMode, then come two method names
 * with one parameter name each, then four events. Each event has names for getting, setting and
 * raising its handler. All members are implicitly public static final. The String members are
 * compile-time constants that the compiler copies into every class reading them, so editing one
 * means recompiling those classes. The Term and NamespaceTerm fields are built once, when the
 * interface is initialized.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Common constants
 *
 */
public interface EditConstants {
	/*
	 * Common constants
	 */
	public final static Term EDIT_TERM = Term.term("Edit", "ПолеВвода");

	/**
	 * Both namespace paths use :: as the separator and list their three segments in the same
	 * order. The English path is passed first, which matches the argument order of every Term.term
	 * call in this interface.
	 */
	public final static NamespaceTerm NS_TERM = NamespaceTerm.create(
			"Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты");

	/**
	 * Each property follows the same triple: an English name, a Russian name, and a Term built
	 * from those two constants. The names are compile-time constants, so the Term initializer can
	 * reference them without depending on the order in which fields appear.
	 */
	public final static String TITLE_PROPERTY_NAME_EN = "Title";
	public final static String TITLE_PROPERTY_NAME_RU = "Заголовок";
	public final static Term TITLE_PROPERTY_TERM = Term.term(
				TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);

	public final static String ALLOWEDTYPES_PROPERTY_NAME_EN = "AllowedTypes";
	public final static String ALLOWEDTYPES_PROPERTY_NAME_RU = "ДопустимыеТипы";
	public final static Term ALLOWEDTYPES_PROPERTY_TERM = Term.term(
			ALLOWEDTYPES_PROPERTY_NAME_EN, ALLOWEDTYPES_PROPERTY_NAME_RU);

	public final static String VALUE_PROPERTY_NAME_EN = "Value";
	public final static String VALUE_PROPERTY_NAME_RU = "Значение";
	public final static Term VALUE_PROPERTY_TERM = Term.term(
			VALUE_PROPERTY_NAME_EN, VALUE_PROPERTY_NAME_RU);

	public final static String COMMANDS_PROPERTY_NAME_EN = "Commands";
	public final static String COMMANDS_PROPERTY_NAME_RU = "Команды";
	public final static Term COMMANDS_PROPERTY_TERM = Term.term(
			COMMANDS_PROPERTY_NAME_EN, COMMANDS_PROPERTY_NAME_RU);

	public final static String OPENVALUE_PROPERTY_NAME_EN = "OpenValue";
	public final static String OPENVALUE_PROPERTY_NAME_RU = "ОткрытьЗначение";
	public final static Term OPENVALUE_PROPERTY_TERM = Term.term(
			OPENVALUE_PROPERTY_NAME_EN, OPENVALUE_PROPERTY_NAME_RU);

	/**
	 * The five input-settings properties (date-time, duration, references, string, number) share
	 * the suffix InputSettings in English and the prefix НастройкиВвода in Russian. Adding another
	 * kind means declaring the same three fields in the same pattern.
	 */
	public final static String DATETIMEINPUTSETTINGS_PROPERTY_NAME_EN = "DateTimeInputSettings";
	public final static String DATETIMEINPUTSETTINGS_PROPERTY_NAME_RU = "НастройкиВводаДатыВремени";
	public final static Term DATETIMEINPUTSETTINGS_PROPERTY_TERM = Term.term(
			DATETIMEINPUTSETTINGS_PROPERTY_NAME_EN,
			DATETIMEINPUTSETTINGS_PROPERTY_NAME_RU);

	public final static String DURATIONINPUTSETTINGS_PROPERTY_NAME_EN = "DurationInputSettings";
	public final static String DURATIONINPUTSETTINGS_PROPERTY_NAME_RU = "НастройкиВводаДлительности";
	public final static Term DURATIONINPUTSETTINGS_PROPERTY_TERM = Term.term(
			DURATIONINPUTSETTINGS_PROPERTY_NAME_EN,
			DURATIONINPUTSETTINGS_PROPERTY_NAME_RU);

	public final static String REFERENCESINPUTSETTINGS_PROPERTY_NAME_EN = "ReferencesInputSettings";
	public final static String REFERENCESINPUTSETTINGS_PROPERTY_NAME_RU = "НастройкиВводаСсылок";
	public final static Term REFERENCESINPUTSETTINGS_PROPERTY_TERM = Term.term(
			REFERENCESINPUTSETTINGS_PROPERTY_NAME_EN,
			REFERENCESINPUTSETTINGS_PROPERTY_NAME_RU);

	public final static String STRINGINPUTSETTINGS_PROPERTY_NAME_EN = "StringInputSettings";
	public final static String STRINGINPUTSETTINGS_PROPERTY_NAME_RU = "НастройкиВводаСтроки";
	public final static Term STRINGINPUTSETTINGS_PROPERTY_TERM = Term.term(
			STRINGINPUTSETTINGS_PROPERTY_NAME_EN,
			STRINGINPUTSETTINGS_PROPERTY_NAME_RU);

	public final static String NUMBERINPUTSETTINGS_PROPERTY_NAME_EN = "NumberInputSettings";
	public final static String NUMBERINPUTSETTINGS_PROPERTY_NAME_RU = "НастройкиВводаЧисла";
	public final static Term NUMBERINPUTSETTINGS_PROPERTY_TERM = Term.term(
			NUMBERINPUTSETTINGS_PROPERTY_NAME_EN,
			NUMBERINPUTSETTINGS_PROPERTY_NAME_RU);

	/**
	 * Long initializers are only wrapped over several lines; the Term still receives the English
	 * constant first and the Russian constant second.
	 */
	public final static String CONTENTHORIZONTALALIGN_PROPERTY_NAME_EN = "ContentHorizontalAlign";
	public final static String CONTENTHORIZONTALALIGN_PROPERTY_NAME_RU = "ВыравниваниеСодержимогоПоГоризонтали";
	public final static Term CONTENTHORIZONTALALIGN_PROPERTY_TERM = Term.term(
			CONTENTHORIZONTALALIGN_PROPERTY_NAME_EN,
			CONTENTHORIZONTALALIGN_PROPERTY_NAME_RU);

	public final static String RESERVEPLACEFORMESSAGE_PROPERTY_NAME_EN = "ReservePlaceForMessage";
	public final static String RESERVEPLACEFORMESSAGE_PROPERTY_NAME_RU = "РезервироватьМестоПодСообщение";
	public final static Term RESERVEPLACEFORMESSAGE_PROPERTY_TERM = Term.term(
			RESERVEPLACEFORMESSAGE_PROPERTY_NAME_EN,
			RESERVEPLACEFORMESSAGE_PROPERTY_NAME_RU);

	/**
	 * Picture and Image are separate properties, each with its own names and Term. Code handling
	 * either one must use that property's own constant, not the other's.
	 */
	public final static String PICTURE_PROPERTY_NAME_EN = "Picture";
	public final static String PICTURE_PROPERTY_NAME_RU = "Картинка";
	public final static Term PICTURE_PROPERTY_TERM = Term.term(
			PICTURE_PROPERTY_NAME_EN, PICTURE_PROPERTY_NAME_RU);

	public final static String IMAGE_PROPERTY_NAME_EN = "Image";
	public final static String IMAGE_PROPERTY_NAME_RU = "Изображение";
	public final static Term IMAGE_PROPERTY_TERM = Term.term(
			IMAGE_PROPERTY_NAME_EN, IMAGE_PROPERTY_NAME_RU);

	public final static String DATAVALIDATIONRESULT_PROPERTY_NAME_EN = "DataValidationResult";
	public final static String DATAVALIDATIONRESULT_PROPERTY_NAME_RU = "РезультатПроверкиДанных";
	public final static Term DATAVALIDATIONRESULT_PROPERTY_TERM = Term.term(
			DATAVALIDATIONRESULT_PROPERTY_NAME_EN,
			DATAVALIDATIONRESULT_PROPERTY_NAME_RU);

	public final static String HELPTOOLTIP_PROPERTY_NAME_EN = "HelpTooltip";
	public final static String HELPTOOLTIP_PROPERTY_NAME_RU = "СправочнаяПодсказка";
	public final static Term HELPTOOLTIP_PROPERTY_TERM = Term.term(
			HELPTOOLTIP_PROPERTY_NAME_EN, HELPTOOLTIP_PROPERTY_NAME_RU);

	public final static String PLACEHOLDERTEXT_PROPERTY_NAME_EN = "PlaceholderText";
	public final static String PLACEHOLDERTEXT_PROPERTY_NAME_RU = "ЗамещающийТекст";
	public final static Term PLACEHOLDERTEXT_PROPERTY_TERM = Term.term(
			PLACEHOLDERTEXT_PROPERTY_NAME_EN, PLACEHOLDERTEXT_PROPERTY_NAME_RU);

	/**
	 * ClearButtonDisplayKind and ClearMode further down are distinct properties with unrelated
	 * names in both languages, so each must be looked up by its own constant.
	 */
	public final static String CLEARBUTTONDISPLAYKIND_PROPERTY_NAME_EN = "ClearButtonDisplayKind";
	public final static String CLEARBUTTONDISPLAYKIND_PROPERTY_NAME_RU = "ВидОтображенияКнопкиОчистки";
	public final static Term CLEARBUTTONDISPLAYKIND_PROPERTY_TERM = Term.term(
			CLEARBUTTONDISPLAYKIND_PROPERTY_NAME_EN,
			CLEARBUTTONDISPLAYKIND_PROPERTY_NAME_RU);

	public final static String DISPLAYCHANGEVALUEBUTTONS_PROPERTY_NAME_EN = "DisplayChangeValueButtons";
	public final static String DISPLAYCHANGEVALUEBUTTONS_PROPERTY_NAME_RU = "ОтображатьКнопкиИзмененияЗначения";
	public final static Term DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM = Term.term(
			DISPLAYCHANGEVALUEBUTTONS_PROPERTY_NAME_EN,
			DISPLAYCHANGEVALUEBUTTONS_PROPERTY_NAME_RU);

	public final static String REQUIRED_PROPERTY_NAME_EN = "Required";
	public final static String REQUIRED_PROPERTY_NAME_RU = "Обязательное";
	public final static Term REQUIRED_PROPERTY_TERM = Term.term(
			REQUIRED_PROPERTY_NAME_EN, REQUIRED_PROPERTY_NAME_RU);

	public final static String LISTCHOICEMODE_PROPERTY_NAME_EN = "ListChoiceMode";
	public final static String LISTCHOICEMODE_PROPERTY_NAME_RU = "РежимВыбораИзСписка";
	public final static Term LISTCHOICEMODE_PROPERTY_TERM = Term.term(
			LISTCHOICEMODE_PROPERTY_NAME_EN, LISTCHOICEMODE_PROPERTY_NAME_RU);

	public final static String PASSWORDMODE_PROPERTY_NAME_EN = "PasswordMode";
	public final static String PASSWORDMODE_PROPERTY_NAME_RU = "РежимПароля";
	public final static Term PASSWORDMODE_PROPERTY_TERM = Term.term(
			PASSWORDMODE_PROPERTY_NAME_EN, PASSWORDMODE_PROPERTY_NAME_RU);

	/**
	 * The four message properties share the prefix Message in English and Сообщение in Russian and
	 * differ only in the level they name: information, warning, error and success.
	 */
	public final static String MESSAGEINFORMATION_PROPERTY_NAME_EN = "MessageInformation";
	public final static String MESSAGEINFORMATION_PROPERTY_NAME_RU = "СообщениеИнформация";
	public final static Term MESSAGEINFORMATION_PROPERTY_TERM = Term.term(
			MESSAGEINFORMATION_PROPERTY_NAME_EN,
			MESSAGEINFORMATION_PROPERTY_NAME_RU);

	public final static String MESSAGEWARNING_PROPERTY_NAME_EN = "MessageWarning";
	public final static String MESSAGEWARNING_PROPERTY_NAME_RU = "СообщениеПредупреждение";
	public final static Term MESSAGEWARNING_PROPERTY_TERM = Term.term(
			MESSAGEWARNING_PROPERTY_NAME_EN, MESSAGEWARNING_PROPERTY_NAME_RU);

	public final static String MESSAGEERROR_PROPERTY_NAME_EN = "MessageError";
	public final static String MESSAGEERROR_PROPERTY_NAME_RU = "СообщениеОшибка";
	public final static Term MESSAGEERROR_PROPERTY_TERM = Term.term(
			MESSAGEERROR_PROPERTY_NAME_EN, MESSAGEERROR_PROPERTY_NAME_RU);

	public final static String MESSAGESUCCESS_PROPERTY_NAME_EN = "MessageSuccess";
	public final static String MESSAGESUCCESS_PROPERTY_NAME_RU = "СообщениеУспех";
	public final static Term MESSAGESUCCESS_PROPERTY_TERM = Term.term(
			MESSAGESUCCESS_PROPERTY_NAME_EN, MESSAGESUCCESS_PROPERTY_NAME_RU);

	public final static String CHOICELIST_PROPERTY_NAME_EN = "ChoiceList";
	public final static String CHOICELIST_PROPERTY_NAME_RU = "СписокВыбора";
	public final static Term CHOICELIST_PROPERTY_TERM = Term.term(
			CHOICELIST_PROPERTY_NAME_EN, CHOICELIST_PROPERTY_NAME_RU);

	public final static String EDITTEXT_PROPERTY_NAME_EN = "EditText";
	public final static String EDITTEXT_PROPERTY_NAME_RU = "ТекстРедактирования";
	public final static Term EDITTEXT_PROPERTY_TERM = Term.term(
			EDITTEXT_PROPERTY_NAME_EN, EDITTEXT_PROPERTY_NAME_RU);

	/**
	 * This property and the SetSelectionRange method below share the same base name in both
	 * languages.
	 */
	public final static String SELECTIONRANGE_PROPERTY_NAME_EN = "SelectionRange";
	public final static String SELECTIONRANGE_PROPERTY_NAME_RU = "ДиапазонВыделения";
	public final static Term SELECTIONRANGE_PROPERTY_TERM = Term.term(
			SELECTIONRANGE_PROPERTY_NAME_EN, SELECTIONRANGE_PROPERTY_NAME_RU);

	public final static String AUTOFILLCONTENTKIND_PROPERTY_NAME_EN = "AutofillContentKind";
	public final static String AUTOFILLCONTENTKIND_PROPERTY_NAME_RU = "ВидСодержимогоАвтозаполнения";
	public final static Term AUTOFILLCONTENTKIND_PROPERTY_TERM = Term.term(
			AUTOFILLCONTENTKIND_PROPERTY_NAME_EN,
			AUTOFILLCONTENTKIND_PROPERTY_NAME_RU);

	public final static String CLEARMODE_PROPERTY_NAME_EN = "ClearMode";
	public final static String CLEARMODE_PROPERTY_NAME_RU = "РежимОчистки";
	public final static Term CLEARMODE_PROPERTY_TERM = Term.term(
			CLEARMODE_PROPERTY_NAME_EN, CLEARMODE_PROPERTY_NAME_RU);

	/**
	 * Methods get only String names, with no Term. The setter name is the property name with a
	 * prefix: Set plus SelectionRange gives SetSelectionRange, and Установить plus
	 * ДиапазонВыделения gives УстановитьДиапазонВыделения. The method's single parameter has its
	 * own pair of names.
	 */
	public final static String SETSELECTIONRANGE_METHOD_NAME_EN = "SetSelectionRange";
	public final static String SETSELECTIONRANGE_METHOD_NAME_RU = "УстановитьДиапазонВыделения";
	public final static String SETSELECTIONRANGE_METHOD_RANGE_PARAM_NAME_EN = "Range";
	public final static String SETSELECTIONRANGE_METHOD_RANGE_PARAM_NAME_RU = "Диапазон";

	/**
	 * SetCaretPosition has no matching property constant in this interface; its one parameter is
	 * named Position in English and Позиция in Russian.
	 */
	public final static String SETCARETPOSITION_METHOD_NAME_EN = "SetCaretPosition";
	public final static String SETCARETPOSITION_METHOD_NAME_RU = "УстановитьПозициюКаретки";
	public final static String SETCARETPOSITION_METHOD_POSITION_PARAM_NAME_EN = "Position";
	public final static String SETCARETPOSITION_METHOD_POSITION_PARAM_NAME_RU = "Позиция";

	// Event handlers constants

	public final static String ONCHANGE_EVENT_NAME_EN = "OnChange"; 
	/**
	 * Each event block declares the event name pair, its Term, the getter and setter names for the
	 * event's handler, and a pair of raise names.
	 */
	public final static String ONCHANGE_EVENT_NAME_RU = "ПриИзменении";
	/**
	 * This Term repeats the two literals instead of referring to the constants beside it, so
	 * renaming the event must change both places to keep the Term equal to the names.
	 */
	public final static Term   ONCHANGE_EVENT_TERM    = Term.term("OnChange"   , "ПриИзменении");

	/**
	 * Handler accessor names are written as literals. In English, Get or Set comes before the
	 * event name and Handler after it. In Russian, the event name comes first, followed by
	 * ПолучитьОбработчик or УстановитьОбработчик.
	 */
	public final static String GET_ONCHANGE_HANDLER_NAME_EN = "GetOnChangeHandler";
	public final static String GET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииПолучитьОбработчик";
	
	public final static String SET_ONCHANGE_HANDLER_NAME_EN = "SetOnChangeHandler";
	public final static String SET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииУстановитьОбработчик";
	
	public final static String RAISE_ONCHANGE_NAME_EN = "Raise" + ONCHANGE_EVENT_NAME_RU;
	/**
	 * Built by concatenation: Вызвать plus ПриИзменении gives ВызватьПриИзменении. Both operands
	 * are constants, so the result is itself a compile-time constant and is inlined like the
	 * literal names.
	 */
	public final static String RAISE_ONCHANGE_NAME_RU = "Вызвать" + ONCHANGE_EVENT_NAME_RU;
	
	public final static String ONPRESSENTER_EVENT_NAME_EN = "OnPressEnter"; 
	public final static String ONPRESSENTER_EVENT_NAME_RU = "ПриНажатииВвода";
	/**
	 * Unlike the OnChange Term, this one is built from the named constants, so it always follows
	 * them if they change.
	 */
	public final static Term   ONPRESSENTER_EVENT_TERM    = Term.term(ONPRESSENTER_EVENT_NAME_EN, ONPRESSENTER_EVENT_NAME_RU);

	public final static String GET_ONPRESSENTER_HANDLER_NAME_EN = "GetOnPressEnterHandler";
	public final static String GET_ONPRESSENTER_HANDLER_NAME_RU = "ПриНажатииВводаПолучитьОбработчик";
	
	/**
	 * Setter names follow the same rule as the getters: SetOnPressEnterHandler in English, and the
	 * event name plus УстановитьОбработчик in Russian.
	 */
	public final static String SET_ONPRESSENTER_HANDLER_NAME_EN = "SetOnPressEnterHandler";
	public final static String SET_ONPRESSENTER_HANDLER_NAME_RU = "ПриНажатииВводаУстановитьОбработчик";
	
	public final static String RAISE_ONPRESSENTER_NAME_EN = "Raise" + ONPRESSENTER_EVENT_NAME_RU;
	/**
	 * Gives ВызватьПриНажатииВвода, following the same concatenation rule as the OnChange raise
	 * name.
	 */
	public final static String RAISE_ONPRESSENTER_NAME_RU = "Вызвать" + ONPRESSENTER_EVENT_NAME_RU;
	
	public final static String ONAUTOCOMPLETE_EVENT_NAME_EN = "OnAutoComplete"; 
	public final static String ONAUTOCOMPLETE_EVENT_NAME_RU = "ПриАвтоПодборе";
	/**
	 * Built from the named constants, like the OnPressEnter Term, so it stays in step with the two
	 * names above.
	 */
	public final static Term   ONAUTOCOMPLETE_EVENT_TERM    = Term.term(ONAUTOCOMPLETE_EVENT_NAME_EN, ONAUTOCOMPLETE_EVENT_NAME_RU);

	public final static String GET_ONAUTOCOMPLETE_HANDLER_NAME_EN = "GetOnAutoCompleteHandler";
	public final static String GET_ONAUTOCOMPLETE_HANDLER_NAME_RU = "ПриАвтоПодбореПолучитьОбработчик";
	
	public final static String SET_ONAUTOCOMPLETE_HANDLER_NAME_EN = "SetOnAutoCompleteHandler";
	public final static String SET_ONAUTOCOMPLETE_HANDLER_NAME_RU = "ПриАвтоПодбореУстановитьОбработчик";
	
	public final static String RAISE_ONAUTOCOMPLETE_NAME_EN = "Raise" + ONAUTOCOMPLETE_EVENT_NAME_RU;
	/**
	 * Gives ВызватьПриАвтоПодборе.
	 */
	public final static String RAISE_ONAUTOCOMPLETE_NAME_RU = "Вызвать" + ONAUTOCOMPLETE_EVENT_NAME_RU;
	
	public final static String ONEDITTEXTCHANGE_EVENT_NAME_EN = "OnEditTextChange"; 
	public final static String ONEDITTEXTCHANGE_EVENT_NAME_RU = "ПриИзмененииТекстаРедактирования";
	/**
	 * Like the OnChange Term, this repeats the literals instead of referencing the constants, so
	 * both places must be edited together.
	 */
	public final static Term   ONEDITTEXTCHANGE_EVENT_TERM    = Term.term("OnEditTextChange", "ПриИзмененииТекстаРедактирования");

	public final static String GET_ONEDITTEXTCHANGE_HANDLER_NAME_EN = "GetOnEditTextChangeHandler";
	public final static String GET_ONEDITTEXTCHANGE_HANDLER_NAME_RU = "ПриИзмененииТекстаРедактированияПолучитьОбработчик";
	
	public final static String SET_ONEDITTEXTCHANGE_HANDLER_NAME_EN = "SetOnEditTextChangeHandler";
	/**
	 * The Russian accessor names append УстановитьОбработчик or ПолучитьОбработчик to the full
	 * event name, which makes them the longest identifiers in this interface.
	 */
	public final static String SET_ONEDITTEXTCHANGE_HANDLER_NAME_RU = "ПриИзмененииТекстаРедактированияУстановитьОбработчик";

	public final static String RAISE_ONEDITTEXTCHANGE_NAME_EN = "Raise" + ONEDITTEXTCHANGE_EVENT_NAME_RU;
	/**
	 * Gives ВызватьПриИзмененииТекстаРедактирования, the last of the four raise names, each formed
	 * by prefixing Вызвать to the Russian event name.
	 */
	public final static String RAISE_ONEDITTEXTCHANGE_NAME_RU = "Вызвать" + ONEDITTEXTCHANGE_EVENT_NAME_RU;
}
