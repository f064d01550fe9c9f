package com.e1c.g5rt.appengine.ui.stdcomponents.common;

/**
 * Ось.
 * Абстрактный класс ось для определения общих свойств осей всех видов диаграмм.
 *
 */
public class ChartAxis {

}
