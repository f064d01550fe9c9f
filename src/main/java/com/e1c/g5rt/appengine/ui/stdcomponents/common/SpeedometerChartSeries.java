package com.e1c.g5rt.appengine.ui.stdcomponents.common;

/**
 * Тип "СерияДиаграммыСпидометр".
 *
 * <ul>
 * <li>Свойств: 0</li>
 * <li>События: 0</li>
 * </ul>
 */
public class SpeedometerChartSeries
{
}
