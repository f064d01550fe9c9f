/*
 * Collects the English and Russian names for the edit editing settings type, together with its
 * namespace, properties and events. Each property and event is written as an English string and a
 * Russian string, and the two are then joined into one Term, English first. Each event also
 * carries English and Russian names for its handler getter, handler setter and raise method. These
 * names are kept as plain Strings, not Terms. EditEditingSettingsG5Type builds its qualified name
 * from NS_TERM here, and the type term here reuses that class's two type names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Interface fields are implicitly public, static and final, so the modifiers written on each field
 * add nothing. Implementing classes can use the names without qualification.
 */
public interface EditEditingSettingsConstants {
    /**
     * Built from the same two strings as EditEditingSettingsG5Type.TYPE_TERM. Those strings are
     * compile-time constants and are inlined, so reading this field does not by itself initialize
     * EditEditingSettingsG5Type.
     */
    static final Term EDITEDITINGSETTINGS_TERM = Term.term(EditEditingSettingsG5Type.TYPE_NAME, EditEditingSettingsG5Type.TYPE_NAME_RU); 
	/**
	 * EditEditingSettingsG5Type.TYPE_QNAMES reads this namespace, so changing either string
	 * changes the type's qualified name. Reading it also forces this interface to initialize
	 * before that class's static fields finish.
	 */
	static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataInput", "Стд::Интерфейс::ВводДанных");
    
	/**
	 * Each property follows the same pattern: an English constant, a Russian constant, and a Term
	 * made from the pair. A new property should keep the English-then-Russian argument order used
	 * by every Term.term call here.
	 */
	static final String ALLOWEDTYPES_PROPERTY_NAME_EN = "AllowedTypes";
    static final String ALLOWEDTYPES_PROPERTY_NAME_RU = "ДопустимыеТипы";
	static final Term ALLOWEDTYPES_PROPERTY_TERM = Term.term(ALLOWEDTYPES_PROPERTY_NAME_EN, ALLOWEDTYPES_PROPERTY_NAME_RU); 
    
	/**
	 * The DateTime, Duration, References, Number and String input settings properties are declared
	 * in turn. Each is a separate EN/RU/Term triple with no shared field.
	 */
	static final String DATETIMEINPUTSETTINGS_PROPERTY_NAME_EN = "DateTimeInputSettings";
    static final String DATETIMEINPUTSETTINGS_PROPERTY_NAME_RU = "НастройкиВводаДатыВремени";
	static final Term DATETIMEINPUTSETTINGS_PROPERTY_TERM = Term.term(DATETIMEINPUTSETTINGS_PROPERTY_NAME_EN, DATETIMEINPUTSETTINGS_PROPERTY_NAME_RU); 

	static final String DURATIONINPUTSETTINGS_PROPERTY_NAME_EN = "DurationInputSettings";
    static final String DURATIONINPUTSETTINGS_PROPERTY_NAME_RU = "НастройкиВводаДлительности";
	static final Term DURATIONINPUTSETTINGS_PROPERTY_TERM = Term.term(DURATIONINPUTSETTINGS_PROPERTY_NAME_EN, DURATIONINPUTSETTINGS_PROPERTY_NAME_RU);

	static final String REFERENCESINPUTSETTINGS_PROPERTY_NAME_EN = "ReferencesInputSettings";
    static final String REFERENCESINPUTSETTINGS_PROPERTY_NAME_RU = "НастройкиВводаСсылок";
	static final Term REFERENCESINPUTSETTINGS_PROPERTY_TERM = Term.term(REFERENCESINPUTSETTINGS_PROPERTY_NAME_EN, REFERENCESINPUTSETTINGS_PROPERTY_NAME_RU);

	static final String NUMBERINPUTSETTINGS_PROPERTY_NAME_EN = "NumberInputSettings";
    static final String NUMBERINPUTSETTINGS_PROPERTY_NAME_RU = "НастройкиВводаЧисла";
	static final Term NUMBERINPUTSETTINGS_PROPERTY_TERM = Term.term(NUMBERINPUTSETTINGS_PROPERTY_NAME_EN, NUMBERINPUTSETTINGS_PROPERTY_NAME_RU);

	static final String STRINGINPUTSETTINGS_PROPERTY_NAME_EN = "StringInputSettings";
    static final String STRINGINPUTSETTINGS_PROPERTY_NAME_RU = "НастройкиВводаСтроки";
	static final Term STRINGINPUTSETTINGS_PROPERTY_TERM = Term.term(STRINGINPUTSETTINGS_PROPERTY_NAME_EN, STRINGINPUTSETTINGS_PROPERTY_NAME_RU);

	static final String CONTENTHORIZONTALALIGN_PROPERTY_NAME_EN = "ContentHorizontalAlign";
    static final String CONTENTHORIZONTALALIGN_PROPERTY_NAME_RU = "ВыравниваниеСодержимогоПоГоризонтали";
    static final Term CONTENTHORIZONTALALIGN_PROPERTY_TERM = Term.term(CONTENTHORIZONTALALIGN_PROPERTY_NAME_EN, CONTENTHORIZONTALALIGN_PROPERTY_NAME_RU);
    
	/**
	 * Like the properties around it, this one is a name triple only; nothing in this interface
	 * gives its value type or default.
	 */
	static final String DATAVALIDATIONRESULT_PROPERTY_NAME_EN = "DataValidationResult";
    static final String DATAVALIDATIONRESULT_PROPERTY_NAME_RU = "РезультатПроверкиДанных";
	static final Term DATAVALIDATIONRESULT_PROPERTY_TERM = Term.term(DATAVALIDATIONRESULT_PROPERTY_NAME_EN, DATAVALIDATIONRESULT_PROPERTY_NAME_RU);
    
	static final String PLACEHOLDERTEXT_PROPERTY_NAME_EN = "PlaceholderText";
    static final String PLACEHOLDERTEXT_PROPERTY_NAME_RU = "ЗамещающийТекст";
	static final Term PLACEHOLDERTEXT_PROPERTY_TERM = Term.term(PLACEHOLDERTEXT_PROPERTY_NAME_EN, PLACEHOLDERTEXT_PROPERTY_NAME_RU); 

	static final String LISTCHOICEMODE_PROPERTY_NAME_EN = "ListChoiceMode";
    static final String LISTCHOICEMODE_PROPERTY_NAME_RU = "РежимВыбораИзСписка";
	static final Term LISTCHOICEMODE_PROPERTY_TERM = Term.term(LISTCHOICEMODE_PROPERTY_NAME_EN, LISTCHOICEMODE_PROPERTY_NAME_RU); 

	static final String PASSWORDMODE_PROPERTY_NAME_EN = "PasswordMode";
    static final String PASSWORDMODE_PROPERTY_NAME_RU = "РежимПароля";
	static final Term PASSWORDMODE_PROPERTY_TERM = Term.term(PASSWORDMODE_PROPERTY_NAME_EN, PASSWORDMODE_PROPERTY_NAME_RU); 

	static final String CHOICELIST_PROPERTY_NAME_EN = "ChoiceList";
    static final String CHOICELIST_PROPERTY_NAME_RU = "СписокВыбора";
	static final Term CHOICELIST_PROPERTY_TERM = Term.term(CHOICELIST_PROPERTY_NAME_EN, CHOICELIST_PROPERTY_NAME_RU); 

	/**
	 * ClearMode and ClearButtonDisplayKind are two separate properties, each with its own Term.
	 */
	static final String CLEARMODE_PROPERTY_NAME_EN = "ClearMode";
    static final String CLEARMODE_PROPERTY_NAME_RU = "РежимОчистки";
	static final Term CLEARMODE_PROPERTY_TERM = Term.term(CLEARMODE_PROPERTY_NAME_EN, CLEARMODE_PROPERTY_NAME_RU); 
	
	static final String CLEARBUTTONDISPLAYKIND_PROPERTY_NAME_EN = "ClearButtonDisplayKind";
    static final String CLEARBUTTONDISPLAYKIND_PROPERTY_NAME_RU = "ВидОтображенияКнопкиОчистки";
	static final Term CLEARBUTTONDISPLAYKIND_PROPERTY_TERM = Term.term(CLEARBUTTONDISPLAYKIND_PROPERTY_NAME_EN, CLEARBUTTONDISPLAYKIND_PROPERTY_NAME_RU); 

	static final String DISPLAYCHANGEVALUEBUTTONS_PROPERTY_NAME_EN = "DisplayChangeValueButtons";
    static final String DISPLAYCHANGEVALUEBUTTONS_PROPERTY_NAME_RU = "ОтображатьКнопкиИзмененияЗначения";
	static final Term DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM = Term.term(DISPLAYCHANGEVALUEBUTTONS_PROPERTY_NAME_EN, DISPLAYCHANGEVALUEBUTTONS_PROPERTY_NAME_RU); 
	
	/**
	 * Each event has an event-name pair and a Term, followed by three further name pairs for
	 * getting the handler, setting the handler and raising the event. Only the event name gets a
	 * Term; the three method names stay separate strings per language.
	 */
	static final String ONCHANGE_EVENT_NAME_EN = "OnChange";
    static final String ONCHANGE_EVENT_NAME_RU = "ПриИзменении";
    static final Term ONCHANGE_EVENT_TERM = Term.term(ONCHANGE_EVENT_NAME_EN, ONCHANGE_EVENT_NAME_RU);  
	
    /**
     * The Russian handler method names are made by appending a suffix to the Russian event name.
     * The English names instead put Get or Set before the English event name.
     */
    static final String GET_ONCHANGE_HANDLER_NAME_EN = "GetOnChangeHandler";
    static final String GET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииПолучитьОбработчик";
    static final String SET_ONCHANGE_HANDLER_NAME_EN = "SetOnChangeHandler";
    static final String SET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииУстановитьОбработчик";
    static final String RAISE_ONCHANGE_NAME_EN = "RaiseПриИзменении";
    static final String RAISE_ONCHANGE_NAME_RU = "ВызватьПриИзменении";

    /**
     * Laid out exactly like OnChange: event Term first, then the get, set and raise name pairs.
     */
    static final String ONPRESSENTER_EVENT_NAME_EN = "OnPressEnter";
    static final String ONPRESSENTER_EVENT_NAME_RU = "ПриНажатииВвода";
    static final Term ONPRESSENTER_EVENT_TERM = Term.term(ONPRESSENTER_EVENT_NAME_EN, ONPRESSENTER_EVENT_NAME_RU);  
	
    static final String GET_ONPRESSENTER_HANDLER_NAME_EN = "GetOnPressEnterHandler";
    static final String GET_ONPRESSENTER_HANDLER_NAME_RU = "ПриНажатииВводаПолучитьОбработчик";
    static final String SET_ONPRESSENTER_HANDLER_NAME_EN = "SetOnPressEnterHandler";
    static final String SET_ONPRESSENTER_HANDLER_NAME_RU = "ПриНажатииВводаУстановитьОбработчик";
    static final String RAISE_ONPRESSENTER_NAME_EN = "RaiseПриНажатииВвода";
    static final String RAISE_ONPRESSENTER_NAME_RU = "ВызватьПриНажатииВвода";

    /**
     * Same layout as the events above, with its own Term and three method name pairs.
     */
    static final String ONAUTOCOMPLETE_EVENT_NAME_EN = "OnAutoComplete";
    static final String ONAUTOCOMPLETE_EVENT_NAME_RU = "ПриАвтоПодборе";
    static final Term ONAUTOCOMPLETE_EVENT_TERM = Term.term(ONAUTOCOMPLETE_EVENT_NAME_EN, ONAUTOCOMPLETE_EVENT_NAME_RU);  
	
    static final String GET_ONAUTOCOMPLETE_HANDLER_NAME_EN = "GetOnAutoCompleteHandler";
    static final String GET_ONAUTOCOMPLETE_HANDLER_NAME_RU = "ПриАвтоПодбореПолучитьОбработчик";
    static final String SET_ONAUTOCOMPLETE_HANDLER_NAME_EN = "SetOnAutoCompleteHandler";
    static final String SET_ONAUTOCOMPLETE_HANDLER_NAME_RU = "ПриАвтоПодбореУстановитьОбработчик";
    static final String RAISE_ONAUTOCOMPLETE_NAME_EN = "RaiseПриАвтоПодборе";
    static final String RAISE_ONAUTOCOMPLETE_NAME_RU = "ВызватьПриАвтоПодборе";
    
    /**
     * The last event follows the same layout; its Russian method names are the longest strings in
     * the interface.
     */
    static final String ONEDITTEXTCHANGE_EVENT_NAME_EN = "OnEditTextChange";
    static final String ONEDITTEXTCHANGE_EVENT_NAME_RU = "ПриИзмененииТекстаРедактирования";
    static final Term ONEDITTEXTCHANGE_EVENT_TERM = Term.term(ONEDITTEXTCHANGE_EVENT_NAME_EN, ONEDITTEXTCHANGE_EVENT_NAME_RU);  
	
    static final String GET_ONEDITTEXTCHANGE_HANDLER_NAME_EN = "GetOnEditTextChangeHandler";
    static final String GET_ONEDITTEXTCHANGE_HANDLER_NAME_RU = "ПриИзмененииТекстаРедактированияПолучитьОбработчик";
    static final String SET_ONEDITTEXTCHANGE_HANDLER_NAME_EN = "SetOnEditTextChangeHandler";
    static final String SET_ONEDITTEXTCHANGE_HANDLER_NAME_RU = "ПриИзмененииТекстаРедактированияУстановитьОбработчик";
    static final String RAISE_ONEDITTEXTCHANGE_NAME_EN = "RaiseПриИзмененииТекстаРедактирования";
    static final String RAISE_ONEDITTEXTCHANGE_NAME_RU = "ВызватьПриИзмененииТекстаРедактирования";
}
