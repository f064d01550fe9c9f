package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Интерфейс констант Интервал диаграммы Ганта
 */
public interface GanttChartIntervalConstants {
	
	/**
	 * Терм типа "Интервал диаграммы Ганта"
	 */
	Term GANTTCHARTINTERVAL_TERM = Term.term("GanttChartInterval", "ИнтервалДиаграммыГанта"); //$NON-NLS-1$
	
	/**
	 * Пространство имен типа "Интервал диаграммы Ганта"
	 */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы"); //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * Имя на англ. языке поля "Ид"
	 */
	String ID_PROPERTY_NAME_EN = "Id"; //$NON-NLS-1$
	
	/**
	 * Имя на русс. языке поля "Ид"
	 */
	String ID_PROPERTY_NAME_RU = "Ид"; //$NON-NLS-1$
	
	/**
	 * Терм поля "Ид"
	 */
	Term ID_PROPERTY_TERM = Term.term(ID_PROPERTY_NAME_EN,
		ID_PROPERTY_NAME_RU);
	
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
	 * Имя на англ. языке поля "Цвет"
	 */
	String COLOR_PROPERTY_NAME_EN = "Color"; //$NON-NLS-1$
	
	/**
	 * Имя на русс. языке поля "Цвет"
	 */
	String COLOR_PROPERTY_NAME_RU = "Цвет"; //$NON-NLS-1$
	
	/**
	 * Терм поля "Цвет"
	 */
	Term COLOR_PROPERTY_TERM = Term.term(COLOR_PROPERTY_NAME_EN,
		COLOR_PROPERTY_NAME_RU);
	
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
	 * Имя на англ. языке поля "Диапазон"
	 */
	String RANGE_PROPERTY_NAME_EN = "Range"; //$NON-NLS-1$
	
	/**
	 * Имя на русс. языке поля "Диапазон"
	 */
	String RANGE_PROPERTY_NAME_RU = "Диапазон"; //$NON-NLS-1$
	
	/**
	 * Терм поля "Диапазон"
	 */
	Term RANGE_PROPERTY_TERM = Term.term(RANGE_PROPERTY_NAME_EN,
		RANGE_PROPERTY_NAME_RU);
	
	/**
	 * Имя на англ. языке поля "Зависимости"
	 */
	String DEPENDENCIES_PROPERTY_NAME_EN = "Dependencies"; //$NON-NLS-1$
	
	/**
	 * Имя на русс. языке поля "Зависимости"
	 */
	String DEPENDENCIES_PROPERTY_NAME_RU = "Зависимости"; //$NON-NLS-1$
	
	/**
	 * Терм поля "Зависимости"
	 */
	Term DEPENDENCIES_PROPERTY_TERM = Term.term(DEPENDENCIES_PROPERTY_NAME_EN,
		DEPENDENCIES_PROPERTY_NAME_RU);
}
