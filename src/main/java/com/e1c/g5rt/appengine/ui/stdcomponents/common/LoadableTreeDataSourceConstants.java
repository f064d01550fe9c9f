/*
 * Collects English and Russian spellings for the loadable tree data source: the type term, its
 * namespace, the Data property and the OnFillChildItems event, plus names for getting, setting and
 * raising its handler.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Interface fields are implicitly public, static and final, so the modifiers written here change
 * nothing.
 */
public interface LoadableTreeDataSourceConstants {

	/**
	 * Термин типа.
	 */
	public static final Term LOADABLETREEDATASOURCE_TERM = Term.term("LoadableTreeDataSource",
			"ИсточникДанныхДеревоПодгружаемый");

    /**
     * LoadableTreeDataSourceG5Type builds TYPE_QNAMES from this namespace, a level deeper than the
     * Groups namespace in ListWithDetailsGroupConstants.
     */
    public final static NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataSources::Tree",
			"Стд::Интерфейс::ИсточникиДанных::Дерево");

	/**
	 * Имя свойства Data (Данные)
	 */
	public static final String DATA_PROPERTY_NAME_EN = "Data";
	public static final String DATA_PROPERTY_NAME_RU = "Данные";
	public static final Term DATA_PROPERTY_TERM = Term.term(DATA_PROPERTY_NAME_EN, DATA_PROPERTY_NAME_RU);

	/**
	 * Имя события OnFillChildItems (ПриЗаполненииДочернихЭлементов)
	 */
	public final static String ONFILLCHILDITEMS_EVENT_NAME_EN = "OnFillChildItems";
	public final static String ONFILLCHILDITEMS_EVENT_NAME_RU = "ПриЗаполненииДочернихЭлементов";
	/**
	 * Pairs the two event spellings above in one term, the same way the Data property term is
	 * built.
	 */
	public final static Term ONFILLCHILDITEMS_EVENT_TERM = Term.term(
			ONFILLCHILDITEMS_EVENT_NAME_EN, ONFILLCHILDITEMS_EVENT_NAME_RU);

    // Constants for the onfillchilditems event
	public final static String GET_ONFILLCHILDITEMS_HANDLER_NAME_EN = "GetOnFillChildItemsHandler";
	public final static String GET_ONFILLCHILDITEMS_HANDLER_NAME_RU = "ПриЗаполненииДочернихЭлементовПолучитьОбработчик";
	public final static String SET_ONFILLCHILDITEMS_HANDLER_NAME_EN = "SetOnFillChildItemsHandler";
	public final static String SET_ONFILLCHILDITEMS_HANDLER_NAME_RU = "ПриЗаполненииДочернихЭлементовУстановитьОбработчик";
	public final static String RAISE_ONFILLCHILDITEMS_NAME_EN = "Raise" + ONFILLCHILDITEMS_EVENT_NAME_RU;
	/**
	 * Built by concatenation, giving ВызватьПриЗаполненииДочернихЭлементов.
	 */
	public final static String RAISE_ONFILLCHILDITEMS_NAME_RU = "Вызвать" + ONFILLCHILDITEMS_EVENT_NAME_RU;
}
