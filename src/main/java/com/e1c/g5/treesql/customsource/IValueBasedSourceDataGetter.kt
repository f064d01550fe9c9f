package com.e1c.g5.treesql.customsource

/**
 * Источник данных с возможностью получения
 * значения по полю
 */
interface IValueBasedSourceDataGetter {

    /**
     * Возвращает значение по элементу источника данных
     *
     * @param item элемент источника данных
     * @param fieldIndex индекс поля
     * @param itemIndex индекс элемента
     * @return значение
     */
    fun getValue(item: Any, fieldIndex: Int, itemIndex: Int): Any
}
