package com.e1c.g5rt.appengine.ui.stdcomponents.runtime;

/**
 * Маркер интерфейс для {@link IChartElement элементов диаграммы}, предназначенных для задания оси категорий.
 */
public interface IChartCategoryAxis {
    
}
