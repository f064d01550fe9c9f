package com.e1c.g5.treesql.customsource

import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.views.IExternalView
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName

/**
 * Интерфейс для получения информации о внешних представлениях
 */
interface IExternalConnectionsManagerBase {

    /**
     * Returns null when no connection is known; getViewConnectionId throws instead.
     */
    fun findViewConnectionId(name: QName): Int?

    /**
     * Получает идентификатор соединения для представления
     *
     * @param name имя представления
     * @return идентификатор соединения
     * @throws IllegalArgumentException если соединение не найдено
     */
    fun getViewConnectionId(name: QName): Int =
        findViewConnectionId(name) ?: throw IllegalArgumentException("Connection id not found for view $name")

    fun registerTransientValueBasedSource(
        dataGetterFactory: IValueBasedSourceDataGetterFactory,
        source: ValueBasedSource,
        parameterName: String
    )

    /**
     * A short name can match several views, hence a list; the qualified lookup returns at most
     * one.
     */
    fun findExternalView(name: Name): List<IExternalView>

    fun findExternalView(name: QName): IExternalView?

    fun findViewMapping(name: QName): ViewMapping?
}
