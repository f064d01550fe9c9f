/*
 * Holds the English and Russian names of the RadioButton type (РадиоКнопка), its
 * Std::Interface::CommonComponents namespace, six properties and the OnChange event. Each property
 * and the event get an _EN and a _RU string plus a Term pairing them. The event also names its
 * handler getter, handler setter and raise methods, as string pairs only and without a Term. Every
 * interface field is implicitly public static final, so all of these are shared constants.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Интерфейс констант типа "Радио-Кнопка" и его компонента.
 * 
 * @see RadioButtonG5Type
 */
public interface RadioButtonConstants
{
	//Type names
	public static final Term RADIOBUTTON_TERM = Term.term("RadioButton", "РадиоКнопка"); //$NON-NLS-1$

	//Namespace
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты"); //$NON-NLS-1$

	/*
	 * Свойство "Заголовок"
	 ***********************************************************************/
	public static final String TITLE_PROPERTY_NAME_EN = "Title"; //$NON-NLS-1$
	/**
	 * Russian counterpart of TITLE_PROPERTY_NAME_EN. Both strings are compile-time constants, so
	 * they can appear in annotations and switch labels.
	 */
	public static final String TITLE_PROPERTY_NAME_RU = "Заголовок"; //$NON-NLS-1$
	/**
	 * Term built from the two title names above. Unlike the strings, it is created by a method
	 * call at class initialization.
	 */
	public static final Term TITLE_PROPERTY_TERM =
			Term.term(TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);
		
	/*
	 * Свойство "Значение"
	 ***********************************************************************/
	public static final String VALUE_PROPERTY_NAME_EN = "Value"; //$NON-NLS-1$
	public static final String VALUE_PROPERTY_NAME_RU = "Значение"; //$NON-NLS-1$
	public static final Term VALUE_PROPERTY_TERM =
			Term.term(VALUE_PROPERTY_NAME_EN, VALUE_PROPERTY_NAME_RU);
	
	/*
	 * Свойство "Описание"
	 ***********************************************************************/
	public static final String DESCRIPTION_PROPERTY_NAME_EN = "Description"; //$NON-NLS-1$
	public static final String DESCRIPTION_PROPERTY_NAME_RU = "Описание"; //$NON-NLS-1$
	public static final Term DESCRIPTION_PROPERTY_TERM =
			Term.term(DESCRIPTION_PROPERTY_NAME_EN, DESCRIPTION_PROPERTY_NAME_RU);
	
	/*
	 * Свойство "Изображение"
	 ***********************************************************************/
	public static final String IMAGE_PROPERTY_NAME_EN = "Image"; //$NON-NLS-1$
	public static final String IMAGE_PROPERTY_NAME_RU = "Изображение"; //$NON-NLS-1$
	public static final Term IMAGE_PROPERTY_TERM =
			Term.term(IMAGE_PROPERTY_NAME_EN, IMAGE_PROPERTY_NAME_RU);
	
	/*
	 * Свойство "ЗначениеВыбора"
	 ***********************************************************************/
	public static final String CHOICEVALUE_PROPERTY_NAME_EN = "ChoiceValue"; //$NON-NLS-1$
	/**
	 * ChoiceValue/ЗначениеВыбора is a separate property from Value/Значение above, with its own
	 * names and its own Term.
	 */
	public static final String CHOICEVALUE_PROPERTY_NAME_RU = "ЗначениеВыбора"; //$NON-NLS-1$
	public static final Term CHOICEVALUE_PROPERTY_TERM =
			Term.term(CHOICEVALUE_PROPERTY_NAME_EN, CHOICEVALUE_PROPERTY_NAME_RU);
	
    /*
     * Свойство "РадиоГруппа"
     ***********************************************************************/
    public static final String RADIOGROUP_PROPERTY_NAME_EN = "RadioGroup"; //$NON-NLS-1$
    public static final String RADIOGROUP_PROPERTY_NAME_RU = "РадиоГруппа"; //$NON-NLS-1$
    /**
     * Term for RadioGroup/РадиоГруппа, built the same way as the other property terms.
     */
    public static final Term RADIOGROUP_PROPERTY_TERM =
            Term.term(RADIOGROUP_PROPERTY_NAME_EN, RADIOGROUP_PROPERTY_NAME_RU);
	 
	/*
	 * ПриИзменении
	 ***********************************************************************/
	//Event name
	public static final String ONCHANGE_EVENT_NAME_EN = "OnChange"; //$NON-NLS-1$
	public static final String ONCHANGE_EVENT_NAME_RU = "ПриИзменении"; //$NON-NLS-1$
	/**
	 * Term for the OnChange event. The handler and raise names below stay plain strings.
	 */
	public static final Term ONCHANGE_EVENT_TERM = 
			Term.term(ONCHANGE_EVENT_NAME_EN, ONCHANGE_EVENT_NAME_RU);
	//Method names implementing event-handler getter    
	public static final String GET_ONCHANGE_HANDLER_NAME_EN = "GetOnChangeHandler"; //$NON-NLS-1$
	/**
	 * The Russian getter name is the event name followed by ПолучитьОбработчик, while the English
	 * one puts Get before the event name.
	 */
	public static final String GET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииПолучитьОбработчик"; //$NON-NLS-1$
	//Method names implementing event-handler setter
	public static final String SET_ONCHANGE_HANDLER_NAME_EN = "SetOnChangeHandler"; //$NON-NLS-1$
	/**
	 * The Russian setter name appends УстановитьОбработчик to the event name, while the English
	 * one prefixes Set.
	 */
	public static final String SET_ONCHANGE_HANDLER_NAME_RU = "ПриИзмененииУстановитьОбработчик"; //$NON-NLS-1$
	//Method names implementing event-raise
	public static final String RAISE_ONCHANGE_NAME_EN = "RaiseПриИзменении"; //$NON-NLS-1$
	/**
	 * The Russian raise name puts Вызвать before the event name.
	 */
	public static final String RAISE_ONCHANGE_NAME_RU = "ВызватьПриИзменении"; //$NON-NLS-1$
}
