package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Интерфейс констант Элемент диаграммы Ганта
 */
public interface GanttChartItemConstants {

  /**
   * Терм типа "Элемент диаграммы Ганта"
   */
  Term GANTTCHARTITEM_TERM = Term.term("GanttChartItem", "ЭлементДиаграммыГанта"); //$NON-NLS-1$

  /**
   * Пространство имен типа "Элемент диаграммы Ганта"
   */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Имя на англ. языке поля "Наименование"
	 */
	String NAME_PROPERTY_NAME_EN = "Name"; //$NON-NLS-1$

	/**
	 * Имя на русс. языке поля "Наименование"
	 */
	String NAME_PROPERTY_NAME_RU = "Наименование"; //$NON-NLS-1$

	/**
	 * Терм поля "Наименование"
	 */
	Term NAME_PROPERTY_TERM = Term.term(NAME_PROPERTY_NAME_EN,
		NAME_PROPERTY_NAME_RU);

	/**
	 * Имя на англ. языке поля "Данные"
	 */
	String DATA_PROPERTY_NAME_EN = "Data"; //$NON-NLS-1$

	/**
	 * Имя на русс. языке поля "Данные"
	 */
	String DATA_PROPERTY_NAME_RU = "Данные"; //$NON-NLS-1$

	/**
	 * Терм поля "Данные"
	 */
	Term DATA_PROPERTY_TERM = Term.term(DATA_PROPERTY_NAME_EN,
		DATA_PROPERTY_NAME_RU);

	/**
	 * Имя на англ. языке поля "Интервалы"
	 */
	String INTERVALS_PROPERTY_NAME_EN = "Intervals"; //$NON-NLS-1$

	/**
	 * Имя на русс. языке поля "Интервалы"
	 */
	String INTERVALS_PROPERTY_NAME_RU = "Интервалы"; //$NON-NLS-1$

	/**
	 * Терм поля "Интервалы"
	 */
	Term INTERVALS_PROPERTY_TERM = Term.term(INTERVALS_PROPERTY_NAME_EN,
		INTERVALS_PROPERTY_NAME_RU);

	/**
	 * Имя на англ. языке поля "ДочерниеЭлементы"
	 */
	String CHILDITEMS_PROPERTY_NAME_EN = "ChildItems"; //$NON-NLS-1$

	/**
	 * Имя на русс. языке поля "ДочерниеЭлементы"
	 */
	String CHILDITEMS_PROPERTY_NAME_RU = "ДочерниеЭлементы"; //$NON-NLS-1$

	/**
	 * Терм поля "ДочерниеЭлементы"
	 */
	Term CHILDITEMS_PROPERTY_TERM = Term.term(CHILDITEMS_PROPERTY_NAME_EN,
		CHILDITEMS_PROPERTY_NAME_RU);
}
