package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Интерфейс констант типа "Всплывающее меню" и его компонента.
 * 
 * @see PopupMenuG5Type
 */
public interface PopupMenuConstants
{
	//Type names
	public static final Term POPUPMENU_TERM = Term.term("PopupMenu", "ВсплывающееМеню"); //$NON-NLS-1$

	//Namespace
	public static final NamespaceTerm NS_TERM = StdInterfaceNs.STD_INTERFACE;

	/*
	 * Свойства ПопапМеню
	 ***********************************************************************/
	
	//Properties "Opened"
	public static final String OPENED_PROPERTY_NAME_EN = "Opened"; //$NON-NLS-1$
	/**
	 * Every name here comes as an English and a Russian spelling; the Term below joins the pair,
	 * and both spellings must name the same member.
	 */
	public static final String OPENED_PROPERTY_NAME_RU = "Открыто"; //$NON-NLS-1$
	public static final Term OPENED_PROPERTY_TERM =
			Term.term(OPENED_PROPERTY_NAME_EN, OPENED_PROPERTY_NAME_RU);
	//Properties "CurrentItem"
	public static final String CURRENTITEM_PROPERTY_NAME_EN = "CurrentItem"; //$NON-NLS-1$
	public static final String CURRENTITEM_PROPERTY_NAME_RU = "ТекущийЭлемент"; //$NON-NLS-1$
	public static final Term CURRENTITEM_PROPERTY_TERM  =
			Term.term(CURRENTITEM_PROPERTY_NAME_EN, CURRENTITEM_PROPERTY_NAME_RU);
	//Properties "Items"
	public static final String ITEMS_PROPERTY_NAME_EN = "Items"; //$NON-NLS-1$
	public static final String ITEMS_PROPERTY_NAME_RU = "Элементы"; //$NON-NLS-1$
	public static final Term ITEMS_PROPERTY_TERM  =
			Term.term(ITEMS_PROPERTY_NAME_EN, ITEMS_PROPERTY_NAME_RU);


	/*
	 * Метод Open
	 ***********************************************************************/
	//Method name
	public static final String OPEN_METHOD_NAME_EN = "Open"; //$NON-NLS-1$
	/**
	 * Method and parameter names are kept only as plain strings; no Term is built for them in this
	 * interface.
	 */
	public static final String OPEN_METHOD_NAME_RU = "Открыть"; //$NON-NLS-1$
	//Method param "Component"
	public static final String OPEN_METHOD_COMPONENT_PARAM_NAME_EN = "Component"; //$NON-NLS-1$
	public static final String OPEN_METHOD_COMPONENT_PARAM_NAME_RU = "Компонент"; //$NON-NLS-1$
	//Method param "WaitForClose"
	public static final String OPEN_METHOD_WAITFORCLOSE_PARAM_NAME_EN = "WaitForClose"; //$NON-NLS-1$
	/**
	 * Open names two parameters, Component and WaitForClose; Close below names only CloseParam.
	 */
	public static final String OPEN_METHOD_WAITFORCLOSE_PARAM_NAME_RU = "ОжидатьЗакрытия"; //$NON-NLS-1$

	/*
	 * Метод Close
	 ***********************************************************************/
	//Method name
	public static final String CLOSE_METHOD_NAME_EN = "Close"; //$NON-NLS-1$
	public static final String CLOSE_METHOD_NAME_RU = "Закрыть"; //$NON-NLS-1$
	//Method param "CloseParam"
	public static final String CLOSE_METHOD_CLOSEPARAM_PARAM_NAME_EN = "CloseParam"; //$NON-NLS-1$
	public static final String CLOSE_METHOD_CLOSEPARAM_PARAM_NAME_RU = "ПараметрЗакрытия"; //$NON-NLS-1$

	
	/*
	 * ПриВыбореЭлемента
	 ***********************************************************************/
	//Event name
	public static final String ONITEMCHOICE_EVENT_NAME_EN = "OnItemChoice"; //$NON-NLS-1$
	public static final String ONITEMCHOICE_EVENT_NAME_RU = "ПриВыбореЭлемента"; //$NON-NLS-1$
	/**
	 * The event term and the handler getter, setter and raise names below belong together;
	 * renaming the event without them leaves those names on the old wording.
	 */
	public static final Term ONITEMCHOICE_EVENT_TERM = 
			Term.term(ONITEMCHOICE_EVENT_NAME_EN, ONITEMCHOICE_EVENT_NAME_RU);
	//Method names implementing event-handler getter    
    public static final String GET_ONITEMCHOICE_HANDLER_NAME_EN = "GetOnItemChoiceHandler"; //$NON-NLS-1$
    /**
     * In the Russian form the event name comes first and the verb follows, the reverse of the
     * English order.
     */
    public static final String GET_ONITEMCHOICE_HANDLER_NAME_RU = "ПриВыбореЭлементаПолучитьОбработчик"; //$NON-NLS-1$
	//Method names implementing event-handler setter
    public static final String SET_ONITEMCHOICE_HANDLER_NAME_EN = "SetOnItemChoiceHandler"; //$NON-NLS-1$
    public static final String SET_ONITEMCHOICE_HANDLER_NAME_RU = "ПриВыбореЭлементаУстановитьОбработчик"; //$NON-NLS-1$
	//Method names implementing event-raise
    public static final String RAISE_ONITEMCHOICE_NAME_EN = "RaiseПриВыбореЭлемента"; //$NON-NLS-1$
    public static final String RAISE_ONITEMCHOICE_NAME_RU = "ВызватьПриВыбореЭлемента"; //$NON-NLS-1$

}
