/*
 * Supplies value-list source services for migration evaluation, where the only working part is a
 * data getter that reads row fields by position.
 */
package com.e1c.g5rt.datalayer.migration.internal.building.evaluation

import com.e1c.g5.treesql.customsource.IValueBasedSourceDataGetter
import com.e1c.g5.treesql.customsource.IValueBasedSourceDataGetterFactory
import com.e1c.g5.treesql.customsource.IValueBasedSourceDescriptionGenerator
import com.e1c.g5.treesql.customsource.IValueBasedSourceServices
import com.e1c.g5.treesql.customsource.ValueBasedSourceDescription

/**
 * Сервисы источников на основе списка значений для вычисления миграции.
 * Генерация описания источника не поддерживается.
 */
internal object MigrationValuesBasedSourceServices : IValueBasedSourceServices {

    override val descriptionGenerator: IValueBasedSourceDescriptionGenerator = object : IValueBasedSourceDescriptionGenerator {
        override fun generate(collection: Collection<Any>): ValueBasedSourceDescription = throw UnsupportedOperationException()
    }

    override val dataGetterFactory: IValueBasedSourceDataGetterFactory = object : IValueBasedSourceDataGetterFactory {
        override fun create(
            description: ValueBasedSourceDescription,
            presentation: String
        ): IValueBasedSourceDataGetter = object : IValueBasedSourceDataGetter {
            // Each item must be a List whose element at fieldIndex is the field value; a non-list
            // item throws ClassCastException, an out-of-range index throws
            // IndexOutOfBoundsException, and a null element throws NullPointerException.
            override fun getValue(item: Any, fieldIndex: Int, itemIndex: Int): Any = (item as List<*>)[fieldIndex]!!
        }
    }
}
