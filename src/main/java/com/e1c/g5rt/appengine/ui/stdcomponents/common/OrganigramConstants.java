/*
 * Collects the English and Russian names for the organigram component: its namespace, its
 * properties, the methods CenterToItem, GetParentItem and GetNeighboursItems with their
 * parameters, and the OnClick event with its handler accessors and raise name. Properties and the
 * event get a Term that pairs their two strings. Methods, parameters and handler names stay as
 * plain string pairs.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface OrganigramConstants {

	/**
	 * Organigram/Органиграмма
	 */
	Term ORGANIGRAM_TERM = Term.term("Organigram", "Органиграмма");

	/**
	 * Преффикс пространства имен данного пакета.
	 */
	NamespaceTerm NS_TERM = 
			NamespaceTerm.create("Std::Interface::GraphicalSchemas", "Стд::Интерфейс::ГрафическиеСхемы");

	/**
	 * Source
	 */
	String SOURCE_PROPERTY_NAME_EN = "Source";
	/**
	 * Источник
	 */
	String SOURCE_PROPERTY_NAME_RU = "Источник";
	/**
	 * Terms take the English name first and the Russian second, the same order used throughout
	 * this interface.
	 */
	Term SOURCE_PROPERTY_TERM = Term.term(SOURCE_PROPERTY_NAME_EN, SOURCE_PROPERTY_NAME_RU);

	/**
	 * SourceSettings
	 */
	String SOURCESETTINGS_PROPERTY_NAME_EN = "SourceSettings";
	/**
	 * НастройкиИсточника
	 */
	String SOURCESETTINGS_PROPERTY_NAME_RU = "НастройкиИсточника";
	Term SOURCESETTINGS_PROPERTY_TERM = Term.term(SOURCESETTINGS_PROPERTY_NAME_EN, SOURCESETTINGS_PROPERTY_NAME_RU);

	/**
	 * AlternateLastLevelOrientation
	 */
	String ALTERNATELASTLEVELORIENTATION_PROPERTY_NAME_EN = "AlternateLastLevelOrientation";
	/**
	 * АльтернативнаяОриентацияПоследнегоУровня
	 */
	String ALTERNATELASTLEVELORIENTATION_PROPERTY_NAME_RU = "АльтернативнаяОриентацияПоследнегоУровня";
	Term ALTERNATELASTLEVELORIENTATION_PROPERTY_TERM = Term.term(ALTERNATELASTLEVELORIENTATION_PROPERTY_NAME_EN,
			ALTERNATELASTLEVELORIENTATION_PROPERTY_NAME_RU);

	/**
	 * ItemsSize Размер элементов
	 */
	String ITEMSSIZE_PROPERTY_NAME_EN = "ItemsSize";
	/**
	 * The doc comment above covers both the English and the Russian constant.
	 */
	String ITEMSSIZE_PROPERTY_NAME_RU = "РазмерЭлементов";
	Term ITEMSSIZE_PROPERTY_TERM = Term.term(ITEMSSIZE_PROPERTY_NAME_EN, ITEMSSIZE_PROPERTY_NAME_RU);

	/**
	 * ItemCommands Команды элемента
	 */
	String ITEMCOMMANDS_PROPERTY_NAME_EN = "ItemCommands";
	String ITEMCOMMANDS_PROPERTY_NAME_RU = "КомандыЭлемента";
	Term ITEMCOMMANDS_PROPERTY_TERM = Term.term(ITEMCOMMANDS_PROPERTY_NAME_EN, ITEMCOMMANDS_PROPERTY_NAME_RU);

	/**
	 * CenterToItem Центрировать по элементу
	 */
	String CENTERTOITEM_METHOD_NAME_EN = "CenterToItem";
	/**
	 * Method names are kept as strings only; no Term is declared for any method or parameter here.
	 */
	String CENTERTOITEM_METHOD_NAME_RU = "ЦентрироватьПоЭлементу";

	/**
	 * Each method's Item parameter repeats the same English and Russian pair under a
	 * method-specific constant, so changing one does not change the others.
	 */
	String CENTERTOITEM_METHOD_ITEM_PARAM_NAME_EN = "Item";
	String CENTERTOITEM_METHOD_ITEM_PARAM_NAME_RU = "Элемент";

	String CENTERTOITEM_METHOD_RESETSCALING_PARAM_NAME_EN = "ResetScaling";
	String CENTERTOITEM_METHOD_RESETSCALING_PARAM_NAME_RU = "СброситьМасштабирование";

	/**
	 * GetParentItem ПолучитьРодительскийЭлемент
	 */
	String GETPARENTITEM_METHOD_NAME_EN = "GetParentItem";
	String GETPARENTITEM_METHOD_NAME_RU = "ПолучитьРодительскийЭлемент";

	String GETPARENTITEM_METHOD_ITEM_PARAM_NAME_EN = "Item";
	String GETPARENTITEM_METHOD_ITEM_PARAM_NAME_RU = "Элемент";

	/**
	 * GetNeighboursItems Получить соседние элементы
	 */
	String GETNEIGHBOURSITEMS_METHOD_NAME_EN = "GetNeighboursItems";
	String GETNEIGHBOURSITEMS_METHOD_NAME_RU = "ПолучитьСоседниеЭлементы";

	String GETNEIGHBOURSITEMS_METHOD_ITEM_PARAM_NAME_EN = "Item";
	String GETNEIGHBOURSITEMS_METHOD_ITEM_PARAM_NAME_RU = "Элемент";

	/** OnClick */
	String ONCLICK_EVENT_NAME_EN = "OnClick";
	/** ПриНажатии */
	String ONCLICK_EVENT_NAME_RU = "ПриНажатии";
	/**
	 * Apart from the properties, the event is the only entry that also gets a Term.
	 */
	Term ONCLICK_EVENT_TERM = Term.term(ONCLICK_EVENT_NAME_EN, ONCLICK_EVENT_NAME_RU);

	/**
	 * Names of the get and set handler accessors and the raiser for the OnClick event, each given
	 * as an English and Russian pair.
	 */
	String GET_ONCLICK_HANDLER_NAME_EN = "GetOnClickHandler";
	String GET_ONCLICK_HANDLER_NAME_RU = "ПриНажатииПолучитьОбработчик";
	String SET_ONCLICK_HANDLER_NAME_EN = "SetOnClickHandler";
	String SET_ONCLICK_HANDLER_NAME_RU = "ПриНажатииУстановитьОбработчик";
	String RAISE_ONCLICK_NAME_EN = "RaiseПриНажатии";
	String RAISE_ONCLICK_NAME_RU = "ВызватьПриНажатии";

}
