package com.e1c.g5rt.appengine.ui.stdcomponents.common;

/**
 * Описание типа "ChartSeries"
 * <p>
 * Серия диаграммы
 * <p>
 * Свойства:
 * * Имя
 * * ОтображатьВЛегенде
 * * ПоляДанных
 */
public class ChartSeries {
}
